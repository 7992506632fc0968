/*
 * The consent answer is carried in three nested levels: the outer model holds one
 * UserConsentResponse, which holds the purpose and a list of Userconsent entries with thirteen
 * language fields each. All fields are private with getters only, so nothing in the class sets
 * them, and each getter returns null until its field is filled.
 */
package com.evmevel.xopaar.models;

import java.util.List;

/**
 * The eKYC service's consent answer (GetEkycConsentMessage): d holds the purpose and the consent
 * text in each language.
 */
public class ConsentResponseModel {
    private UserConsentResponse d;

    public UserConsentResponse getD() {
        return d;
    }

    /**
     * Static nested, so an instance can exist without an outer ConsentResponseModel.
     */
    public static class UserConsentResponse {
        private String purpose;
        private List<Userconsent> userconsent;

        public String getPurpose() {
            return purpose;
        }

        /**
         * Returns the stored list itself, not a copy. It may be null or empty, and this getter
         * does not pick an entry.
         */
        public List<Userconsent> getUserconsent() {
            return userconsent;
        }
    }

    /** The consent text in each language the screens offer. */
    public static class Userconsent {
        /**
         * One field per language with no lookup by language code: the caller picks a getter, and a
         * language absent from the answer reads as null.
         */
        private String english;
        private String hindi;
        private String urdu;
        private String assamese;
        private String telugu;
        private String tamil;
        private String odiya;
        private String bengali;
        private String kannada;
        private String malayalam;
        private String marathi;
        private String gujarati;
        private String punjabi;

        public String getEnglish() {
            return english;
        }

        public String getHindi() {
            return hindi;
        }

        public String getUrdu() {
            return urdu;
        }

        public String getAssamese() {
            return assamese;
        }

        public String getTelugu() {
            return telugu;
        }

        public String getTamil() {
            return tamil;
        }

        public String getOdiya() {
            return odiya;
        }

        public String getBengali() {
            return bengali;
        }

        public String getKannada() {
            return kannada;
        }

        public String getMalayalam() {
            return malayalam;
        }

        public String getMarathi() {
            return marathi;
        }

        public String getGujarati() {
            return gujarati;
        }

        public String getPunjabi() {
            return punjabi;
        }
    }
}
