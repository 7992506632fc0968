/*
 * Holds app-wide settings. These include a bilingual consent text, package names and store pages
 * for biometric capture apps, two-digit device codes, and service type codes for OTP, fingerprint,
 * face and iris requests. Request defaults include environment, app name and versions. Fields
 * without final can be reassigned by any class at runtime, and every reader then sees the new
 * value.
 */
package com.evmevel.xopaar.utils;

public class AarConstants {

    /**
     * JSON object text with hindi and english keys, joined from literals with escaped newlines; it
     * is not final, so it can be replaced at runtime.
     */
    public static String consent  ="{\n" +
            "  \"hindi\": \"मैं NGC को अपने आधार नंबर प्राप्त करने की अनुमति देता/देती हूँ ताकि UIDAI के साथ बायोमेट्रिक/फेसियल प्रमाणीकरण की प्रक्रिया की जा सके और मेरी जानकारी (नाम, पता, लिंग, जन्म तिथि, आदि) UIDAI से प्राप्त की जा सके, जो e-KYC के माध्यम से केवल नए LPG कनेक्शन प्राप्त करने और/या LPG सब्सिडी को स्थानांतरित करने के लिए प्रमाणीकरण के उद्देश्य के लिए हो।\",\n" +
            "  \"english\": \"I give my consent to NGC to obtain my Aadhaar Number for conducting Biometric/Facial Authentication with UIDAI and to retrieve my information (Name, Address, Gender, Date of Birth, etc.) from UIDAI, solely for the purpose of e-KYC required for obtaining a new LPG connection and/or transferring LPG subsidy.\"\n" +
            "}";

    public static final String IRITECH_PACKAGE = "com.iritech.rdservice";
    /**
     * Two-digit device codes, continued further below; code that picks a device by comparing
     * strings depends on these exact values.
     */
    public static final String MANTRA_SCANNER = "01";
    public static final String MORPHO_SCANNER = "04";
    public static final String SECUGEN_SCANNER = "03";
    /**
     * Each store-page constant pairs with the package constant of the same device, so change both
     * together.
     */
    public static final String MANTRA_MIS100V2_RDService_PATH = "https://play.google.com/store/apps/details?id=com.mantra.mis100v2.rdservice";
    public static final String SECUGEN_PATH = "https://play.google.com/store/apps/details?id=com.secugen.rdservice";
    public static final String Mantra_PATH ="https://play.google.com/store/apps/details?id=com.mantra.rdservice";
    public static final String MantraPackage = "com.mantra.rdservice";
    public static final String Iritech_PATH ="https://play.google.com/store/apps/details?id=com.iritech.rdservice";
    public static final String Mantra_MIS100V2_Package = "com.mantra.mis100v2.rdservice";
    public static final String SECUGEN_PACKAGE = "com.secugen.rdservice";
    public static final String Morpho_Package = "com.scl.rdservice";
    public static final String Morpho_PATH ="https://play.google.com/store/apps/details?id=com.scl.rdservice";
    /**
     * Each Error_ constant pairs with the Errordesc_ message for the same case.
     */
    public static final String Error_for_back_button_by_the_user ="";
    public static final String Errordesc_for_back_button_by_the_user ="The back button had been pressed by the user.";
    public static final String Error_for_Install_0rnot_rdPackage_check ="";
    public static final String Errordesc_for_Install_0rnot_rdPackage_check ="Rd Application is not Installed in the Device.";
    public static final String Mantra_L1_Package ="com.mantra.mfs110.rdservice";
    public static final String MANTRA_MFS110_L1_PATH ="https://play.google.com/store/apps/details?id=com.mantra.mfs110.rdservice";
    public static final String STARTEK_L1_PACKAGE = "com.acpl.registersdk_l1";
    public static final String STARTEK_ACPL_L1_PATH = "https://play.google.com/store/apps/details?id=com.acpl.registersdk_l1";
    public static final String STARTEK_PACKAGE = "com.acpl.registersdk";
    public static final String STARTEK_PATH = "https://play.google.com/store/apps/details?id=com.acpl.registersdk";

    /**
     * Authentication service types use a two-letter modality prefix followed by -AUTH.
     */
    public static final String AUTH_OTP = "OT-AUTH";
    public static final String KYC_OTP = "";
    public static final String AUTH_FP = "FP-AUTH";
    public static final String KYC_FP = "";
    public static final String AUTH_FACE = "FC-AUTH";
    public static final String KYC_FACE = "";
    public static final String AUTH_IRIS = "IR-AUTH";
    public static final String KYC_IRIS = "";
    /**
     * Both OTP service types hold the same initiation code and, unlike the constants above, are
     * not final.
     */
    public static String Servicetypeforotpauth ="OT-INIT";
    public static String Servicetypeforotpkyc ="OT-INIT";
    public static String shrc = "";
    public static String rc ="";
    /**
     * Request defaults kept as plain mutable strings, for example env 02, version 2.5 and app
     * version 1.0.3.
     */
    public static String env = "02";
    public static String UIDAI_CERT_URL ="";
    public static String pfr ="";
    public static String lr ="";
    public static String deviceid = "Public";
    public static String app_Version ="1.0.3";
    public static String version ="2.5";
    public static String application_name ="NORTHWIND GAS COMPANY";
    public static final String DEMOGRAPHICS_DATA ="07";
    public static final String ACPL_FM220_SCANNER ="02";
    public static final String STARTEK_L1_SCANNER ="08";
    public static final String MANTRA_L1_SCANNER ="07";
    public static final String MORPHO_L1_SCANNER ="09";
    public static final String Mantra_MIS_100_V2 ="06";
    public static final String IriShield = "05";
    public static final String MORPHO_L1_PACKAGE = "";


}
