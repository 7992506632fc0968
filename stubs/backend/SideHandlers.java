// Part of the backend stand-in (see Backend.java): the SIDE part's endpoints (profile, KYC, family wallet, MPIN
// and biometric settings, contact/complaints, feedback, FAQ and insurance). The profile edits change the user
// (name, email) and keep the rest in State.User.extra under "side.*" keys; the KYC level rises with the documents
// and e-KYC steps that pass; family members are other known users added by number; complaints get a reference
// number; the MPIN change checks the old MPIN (its SHA-512 hex, as the app sends it).
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SideHandlers {
    private SideHandlers() {
    }

    /** Complaint subjects by category (type id, name, description). */
    private static final String[][] SUBJECTS = {
            {"1", "Wallet", "Money added but not credited"}, {"2", "Wallet", "Wrong debit"},
            {"3", "KYC", "KYC not updated"}, {"4", "UPI", "UPI payment failed"},
            {"5", "HP Gas", "Refill not delivered"}, {"6", "HP Lubes", "Order not delivered"},
            {"7", "HP Petrol Pumps", "Fuel quantity"}, {"8", "Cashback Points", "Points not credited"}};
    /** The feedback form: question id, text, type (R = rating, T = text). */
    private static final String[][] QUESTIONS = {
            {"1", "How would you rate the app?", "R"}, {"2", "How easy was it to pay?", "R"},
            {"3", "What can we do better?", "T"}};
    private static final String[][] FAQ = {
            {"How do I add money to my wallet?", "Open Add Money, enter the amount and choose a payment option."},
            {"How do I change my MPIN?", "Open the side menu, choose Change MPIN and enter the old and the new MPIN."},
            {"How do I upgrade my KYC?", "Open KYC Details and upload an identity proof and an address proof."},
            {"What is a family wallet?", "A parent can add family members and move money to their wallets."},
            {"How do I book an HP Gas refill?", "Open Book My HP Gas, check your consumer details and book."},
            {"How do I pay for an HP Gas refill?", "Pay from the wallet when you book, or cash on delivery."},
            {"When is my HP Gas refill delivered?", "Your distributor delivers it within two working days."},
            {"How do I get a new HP Gas connection?", "Open New Connection on the HP Gas page and fill in the form."},
            {"How do I use my Cashback points?", "Your Cashback points are credited to your wallet after each eligible payment."}};

    static void register(Router r) {
        r.app("user/edit_new_user_web", SideHandlers::editProfile);
        r.app("user/edit_user_Address", SideHandlers::editAddress);
        r.app("user_profile_image_upload", SideHandlers::uploadImage);
        r.app("get_kyc_document_list", SideHandlers::kycDocuments);
        r.app("upload_kyc_document", SideHandlers::uploadKycDocument);
        r.app("generate_otp_eKYC", SideHandlers::ekycOtp);
        r.app("validate_otp_eKYC", SideHandlers::validateEkycOtp);
        r.app("Save_Consumer_Ekyc_Deatils", req -> {
            LpgHandlers.ekycSaved(req);
            return kycStep(req, "E_KYC", "e-KYC details saved");
        });
        r.app("Vehicle_Verification_Ekyc", SideHandlers::vehicleVerification);
        r.app("login/change_mpin_hppay", SideHandlers::changeMpin);
        r.app("user/Update_Login_Device_Info", SideHandlers::updateLoginDevice);
        r.app("crm/view_family_member_list", SideHandlers::familyMembers);
        r.app("crm/add_family_member", SideHandlers::addFamilyMember);
        r.app("crm/unfollw_delete_family_member", SideHandlers::removeFamilyMember);
        r.app("crm/get_complaint_subject", SideHandlers::complaintSubjects);
        r.app("crm/insert_complaint", SideHandlers::insertComplaint);
        r.app("crm/get_feedback_questionlist", SideHandlers::feedbackQuestions);
        r.app("crm/save_feedback_form", SideHandlers::saveFeedback);
        r.app("crm/get_all_faq", SideHandlers::faq);
        r.app("Insurance/AutologinServletV2", SideHandlers::insuranceLogin);
    }

    /** The caller: by the bearer token, else by the mobile number the body names. */
    static State.User user(Request req) {
        String auth = req.header("authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            State.User byToken = State.userByToken(auth.substring(7).trim());
            if (byToken != null) {
                return byToken;
            }
        }
        for (String key : new String[]{"mobile_No", "MobileNo", "mobile_number", "mobileno", "mobile_number_or_userid",
                "user_mobile_or_userid"}) {
            String mobile = req.param(key);
            if (mobile != null && State.user(mobile) != null) {
                return State.user(mobile);
            }
        }
        return null;
    }

    private static Reply unauthorized() {
        return Reply.fail(401, "Unauthorized Access");
    }

    private static String sha512(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-512").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- profile ----

    private static Reply editProfile(Request req) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        String first = req.param("first_name", "").trim(), last = req.param("last_name", "").trim();
        String email = req.param("email", "").trim();
        if (first.isEmpty()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Please enter the first name", Reply.obj("status", 0, "reason", "First name is required"));
        }
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Please enter a valid email", Reply.obj("status", 0, "reason", "Invalid email"));
        }
        user.name = (first + " " + last).trim();
        if (!email.isEmpty()) {
            user.email = email;
        }
        for (String key : new String[]{"title", "gender", "dob", "vehicle_no", "fasttag_no", "address1", "address2",
                "city", "pincode"}) {
            String value = req.param(key);
            if (value != null) {
                user.extra.put("profile." + key, value);
            }
        }
        // The form sends the state code as district and the district code as city (and the district's name as state):
        // the fields it fills from get_profile's stateCode, districtCode and district.
        user.extra.put("profile.stateCode", req.param("district", ""));
        user.extra.put("profile.districtCode", req.param("city", ""));
        // The profile as it is now (the fields the edit form fills again from it), under the keys get_profile reads.
        String address = (req.param("address1", "") + " " + req.param("address2", "")).trim();
        user.extra.put("profile.address", address);
        return Reply.ok(Reply.obj("status", 1, "reason", "Profile updated successfully",
                "first_name", first, "last_name", last, "user_email", user.email == null ? "" : user.email,
                "user_mobile", Long.parseLong(user.mobile), "dob", req.param("dob", ""),
                "pincode", req.param("pincode", ""), "address", address, "vehicle_no", req.param("vehicle_no", ""),
                "fasttag_no", req.param("fasttag_no", ""), "userImage", ""));
    }

    private static Reply editAddress(Request req) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        String pincode = req.param("pincode", "");
        if (req.param("address1", "").trim().isEmpty() || !pincode.matches("\\d{6}")) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Please enter a complete address with a 6 digit pincode");
        }
        for (String key : new String[]{"address1", "address2", "pincode"}) {
            user.extra.put("profile." + key, req.param(key, ""));
        }
        user.extra.put("profile.stateCode", req.param("state", ""));
        user.extra.put("profile.districtCode", req.param("district", ""));
        // One object: the app reads data as one getlpgconsumerDetails.Data.
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("status", 1, "reason", "Address updated successfully", "PinCode", pincode));
    }

    private static Reply uploadImage(Request req) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        if (req.files.isEmpty()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Please select an image");
        }
        String name = State.nextId("IMG") + ".jpg";
        user.extra.put("side.profileImage", name);
        return Reply.ok(Reply.obj("status", 1, "reason", "Profile picture updated", "image_Name", name));
    }

    // ---- KYC ----

    @SuppressWarnings("unchecked")
    private static Map<String, String> kyc(State.User user) {
        return (Map<String, String>) user.extra.computeIfAbsent("side.kyc", k -> new LinkedHashMap<String, String>());
    }

    /** KYC document types: id, proof id, name. */
    private static final String[][] DOCUMENTS = {{"1", "142", "PAN Card"}, {"2", "142", "Passport"},
            {"3", "144", "Aadhaar Card"}, {"4", "144", "Voter ID"}, {"5", "144", "Driving Licence"}};

    /** The uploaded KYC documents as the profile lists them (kyc_List), waiting for approval. */
    static List<JsonObject> kycList(State.User user) {
        List<JsonObject> rows = new ArrayList<>();
        for (String[] d : DOCUMENTS) {
            if (kyc(user).containsKey("document:" + d[0])) {
                rows.add(Reply.obj("document_Id", kyc(user).getOrDefault("number:" + d[0], ""), "document_Name", d[2], "document_Path", "", "proofId", d[1]));
            }
        }
        return rows;
    }

    private static Reply kycDocuments(Request req) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        List<JsonObject> proofs = new ArrayList<>();
        // The app's DataProofList / DataDocumentList keys; 142 is the identity proof, 144 the address proof
        // (the LPG ID proof step sorts the documents into its two lists by these two ids).
        proofs.add(Reply.obj("proof_Id", 142, "proof_name", "Identity Proof"));
        proofs.add(Reply.obj("proof_Id", 144, "proof_name", "Address Proof"));
        List<JsonObject> documents = new ArrayList<>();
        for (String[] d : DOCUMENTS) {
            documents.add(Reply.obj("document_Type_ID", Integer.parseInt(d[0]), "proof_Id", Integer.parseInt(d[1]), "document_Type_Name", d[2],
                    "status", kyc(user).getOrDefault("document:" + d[0], "")));
        }
        JsonObject data = new JsonObject();
        data.add("proofList", Backend.GSON.toJsonTree(proofs));
        data.add("documentList", Backend.GSON.toJsonTree(documents));
        data.addProperty("status", 1);
        data.addProperty("reason", "");
        // One object (the app reads data as a single Data), not the list Reply.ok makes.
        return Reply.envelope(Reply.OK, true, "Success", data);
    }

    /** An uploaded proof waits for approval; both proofs uploaded make the user's KYC pending full KYC. */
    private static Reply uploadKycDocument(Request req) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        String doc = req.param("document_id", req.param("documentId", ""));
        String number = req.param("document_number", req.param("documentNumber", ""));
        if (req.files.isEmpty() && number.isEmpty()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Please attach the document");
        }
        kyc(user).put("document:" + doc, "PENDING_FOR_APPROVAL");
        // The KYC ID proof step sends its documents numbered (DocumentTypeID1, DocumentId1 = its number, FileName1, ...).
        for (int i = 1; req.param("DocumentTypeID" + i) != null; i++) {
            kyc(user).put("document:" + req.param("DocumentTypeID" + i), "PENDING_FOR_APPROVAL");
            kyc(user).put("number:" + req.param("DocumentTypeID" + i), req.param("DocumentId" + i, ""));
        }
        kyc(user).put("DOCUMENT", "PENDING_FOR_APPROVAL");
        return Reply.ok(Reply.obj("status", 1, "reason", "KYC documents uploaded successfully", "referenceId", State.nextId("KYC")));
    }

    /** The personal details step's OTP (otpType 14923: the mobile number, 14924: the e-mail address). */
    private static Reply ekycOtp(Request req) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        State.issueOtp(user.mobile);
        String to = "14924".equals(req.param("otpType")) ? req.param("email", "") : user.mobile;
        // One object (the app reads data as a single KycDataResponseForOtp), not the list Reply.ok makes.
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("status", 1, "reason", "OTP sent to " + to));
    }

    private static Reply validateEkycOtp(Request req) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        if (!State.useOtp(user.mobile, req.param("otp", ""))) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Invalid OTP", Reply.obj("status", 0, "reason", "Invalid OTP"));
        }
        boolean email = "14924".equals(req.param("otpType"));
        kyc(user).put(email ? "EMAIL" : "MOBILE", "APPROVED");
        if (email) {
            user.email = req.param("email", user.email);
        }
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("status", 1, "reason", (email ? "Email id" : "Mobile number") + " verified"));
    }

    private static Reply kycStep(Request req, String step, String message) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        kyc(user).put(step, "APPROVED");
        // The e-KYC save reads one object as its data (KycDataResponseForOtp), not a list.
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("status", 1, "reason", message));
    }

    private static Reply vehicleVerification(Request req) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        String vehicle = req.param("vehicle_no", req.param("vehicleNo", "")).replace(" ", "").toUpperCase();
        if (!vehicle.matches("[A-Z]{2}\\d{1,2}[A-Z]{0,3}\\d{4}")) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Please enter a valid vehicle number", Reply.obj("status", 0, "reason", "Invalid vehicle number"));
        }
        kyc(user).put("VEHICLE", "APPROVED");
        user.extra.put("side.profile.vehicle_no", vehicle);
        // The e-KYC vehicle step reads one object as its data (KycDataResponseForOtp), not a list.
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("status", 1, "reason", "Vehicle " + vehicle + " verified"));
    }

    // ---- MPIN and biometric login ----

    private static Reply changeMpin(Request req) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        String oldHash = req.param("old_mpin", req.param("oldMpin", ""));
        String newHash = req.param("new_mpin", req.param("newMpin", ""));
        Object stored = user.extra.get("mpinHash");
        String expected = stored != null ? (String) stored : user.mpin == null ? null : sha512(user.mpin);
        if (expected == null || !(expected.equalsIgnoreCase(oldHash) || oldHash.equals(user.mpin))) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Old MPIN is incorrect", Reply.obj("status", 0, "reason", "Old MPIN is incorrect"));
        }
        if (newHash.isEmpty() || newHash.equalsIgnoreCase(oldHash)) {
            return Reply.fail(Reply.BUSINESS_ERROR, "New MPIN must differ from the old MPIN", Reply.obj("status", 0, "reason", "New MPIN must differ"));
        }
        user.extra.put("mpinHash", newHash.toLowerCase());
        user.mpinGenerated = true;
        return Reply.ok(Reply.obj("status", 1, "reason", "MPIN changed successfully"));
    }

    private static Reply updateLoginDevice(Request req) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        // The app sends {"login_Device_Info": {"isBioMetricID": true|false, "isFaceID": ..., "isFingerID": ...}}.
        boolean enabled = false;
        if (req.json != null && req.json.has("login_Device_Info") && req.json.get("login_Device_Info").isJsonObject()) {
            JsonObject info = req.json.getAsJsonObject("login_Device_Info");
            enabled = info.has("isBioMetricID") && info.get("isBioMetricID").getAsBoolean();
        }
        user.extra.put("side.biometric", enabled);
        // One object: the app reads Response<UpdateLoginInfoResponse>.
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("status", 1, "reason", enabled ? "Biometric login enabled" : "Biometric login disabled"));
    }

    // ---- family wallet ----

    @SuppressWarnings("unchecked")
    private static List<String> family(State.User user) {
        return (List<String>) user.extra.computeIfAbsent("side.family", k -> new ArrayList<String>());
    }

    /** The users whose family group holds this user. */
    private static List<String> parents(State.User user) {
        List<String> parents = new ArrayList<>();
        for (String mobile : State.mobiles()) {
            if (family(State.user(mobile)).contains(user.mobile)) {
                parents.add(mobile);
            }
        }
        return parents;
    }

    /** The app's family role: "Child" for a member of another user's family group, else "Parent". */
    static String familyRole(State.User user) {
        return parents(user).isEmpty() ? "Parent" : "Child";
    }

    private static Reply familyMembers(Request req) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        List<JsonObject> rows = new ArrayList<>();
        int id = 1;
        // A member of another user's family group (the app's "Child") is asked for the same list in Family Group:
        // the group's parents are answered, as the parents are answered their members.
        List<String> parents = parents(user);
        for (String mobile : parents.isEmpty() ? family(user) : parents) {
            State.User member = State.user(mobile);
            rows.add(Reply.obj("member_balance", State.balance(mobile).doubleValue(), "member_id", id++,
                    "member_number", mobile, "name", member == null ? "" : member.name, "status", "Active"));
        }
        if (rows.isEmpty()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "No family members found");
        }
        return Reply.envelope(Reply.OK, true, "Success", rows);
    }

    private static Reply addFamilyMember(Request req) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        String mobile = req.param("member_mobile", req.param("member_mobile_no", req.param("member_number", req.param("memberMobile", ""))));
        if (!mobile.matches("[6-9]\\d{9}")) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Please enter a valid mobile number", Reply.obj("status", 0, "reason", "Invalid mobile number"));
        }
        if (mobile.equals(user.mobile) || family(user).contains(mobile)) {
            return Reply.fail(Reply.BUSINESS_ERROR, "This member is already in your family group", Reply.obj("status", 0, "reason", "Already added"));
        }
        if (State.user(mobile) == null) {
            State.addUser(mobile, "", null);
        }
        family(user).add(mobile);
        // The member is asked too: the request waits for the member's approval (crm/get_all_pending_association).
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("user_mobile", user.mobile);
        request.put("member_mobileno", mobile);
        request.put("member_name", State.user(mobile).name);
        request.put("member_status", "Pending");
        request.put("date_Time", CoreHandlers.now(System.currentTimeMillis()));
        CoreHandlers.associationsOf(user).add(request);
        return Reply.envelope(Reply.OK, true, "Family member added successfully",
                java.util.Collections.singletonList(Reply.obj("status", 1, "reason", "Family member added successfully")));
    }

    private static Reply removeFamilyMember(Request req) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        String mobile = req.param("member_mobile", req.param("member_mobile_no", req.param("member_number", req.param("memberMobile", ""))));
        if (!family(user).remove(mobile)) {
            return Reply.fail(Reply.BUSINESS_ERROR, "This member is not in your family group");
        }
        // The app reads a list of {status, reason} and shows the first reason.
        return Reply.envelope(Reply.OK, true, "Member removed",
                java.util.Collections.singletonList(Reply.obj("status", 1, "reason", "Family member " + mobile + " removed")));
    }

    // ---- complaints, feedback, FAQ ----

    private static Reply complaintSubjects(Request req) {
        String category = req.param("category", req.param("complaint_category", ""));
        List<JsonObject> rows = new ArrayList<>();
        for (String[] s : SUBJECTS) {
            if (category.isEmpty() || s[1].equalsIgnoreCase(category)) {
                rows.add(Reply.obj("type_Id", s[0], "type_Name", s[2], "type_Category", s[1]));
            }
        }
        return Reply.envelope(Reply.OK, true, "Success", rows);
    }

    @SuppressWarnings("unchecked")
    private static Reply insertComplaint(Request req) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        // The app sends the subject's place in its list (1 = the first subject; 0 = none chosen).
        String subject = req.param("complaint_Subject_Id", "0");
        String description = req.param("complaint_Desc", "");
        if (subject.isEmpty() || "0".equals(subject)) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Please select a subject", Reply.obj("status", 0, "reason", "Subject is required"));
        }
        if (description.trim().isEmpty()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Please enter the complaint description", Reply.obj("status", 0, "reason", "Description is required"));
        }
        String ref = State.nextId("CMP");
        ((List<String>) user.extra.computeIfAbsent("side.complaints", k -> new ArrayList<String>())).add(ref + ":" + subject);
        return Reply.ok(Reply.obj("status", 1, "reason", "Complaint registered. Reference no. " + ref, "reference_No", ref));
    }

    private static Reply feedbackQuestions(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (String[] q : QUESTIONS) {
            rows.add(Reply.obj("feedbackId", "1", "tnC", "", "createdOn", "", "questionId", q[0], "questionName", q[1],
                    "questionOption", "", "questionType", q[2], "question_Choice", "", "question_Option", new JsonObject()));
        }
        return Reply.envelope(Reply.OK, true, "Success", rows);
    }

    @SuppressWarnings("unchecked")
    private static Reply saveFeedback(Request req) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        String body = req.json != null ? req.json.toString() : String.valueOf(req.form);
        ((List<String>) user.extra.computeIfAbsent("side.feedback", k -> new ArrayList<String>())).add(body);
        return Reply.ok(Reply.obj("status", 1, "reason", "Thank you for your feedback"));
    }

    private static Reply faq(Request req) {
        String query = req.param("search", "").toLowerCase();
        List<JsonObject> rows = new ArrayList<>();
        for (String[] f : FAQ) {
            if (query.isEmpty() || f[0].toLowerCase().contains(query)) {
                rows.add(Reply.obj("question", f[0], "answer", f[1], "createdOn", ""));
            }
        }
        return Reply.envelope(Reply.OK, true, "Success", rows);
    }

    // ---- insurance ----

    /** The insurer's auto-login page for the user: a URL that carries a one-time token. */
    private static Reply insuranceLogin(Request req) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        String token = State.nextId("NIA");
        user.extra.put("side.insuranceToken", token);
        // The insurer's auto-login form: the request's fields back under the names the app reads
        // (InsuranceDataRequestList.Response), signed with a checksum over them and the token.
        JsonObject form = new JsonObject();
        String[][] names = {{"firstName", "firstName"}, {"lastName", "lastName"}, {"gender", "gender"},
                {"dateOfBirth", "dateofbirth"}, {"emailId", "emailid"}, {"mobileNo", "mobileNo"},
                {"address1", "address1"}, {"address2", "address2"}, {"partner", "partner"}, {"channel", "channel"},
                {"mode", "mode"}, {"pincode", "pincode"}, {"additionalInfo", "additionalInfo"},
                {"loginIdentityKey", "loginIdentityKey"}, {"loginUserId", "loginUserId"}};
        StringBuilder signed = new StringBuilder(token);
        for (String[] n : names) {
            String value = req.param(n[1], "");
            form.addProperty(n[0], value);
            signed.append('|').append(value);
        }
        form.addProperty("checksum", sha512(signed.toString()).substring(0, 32));
        return Reply.envelope(Reply.OK, true, "Success",
                Reply.obj("APIResponseCode", 200, "APIResponseMessage", "Success", "Response", form));
    }
}
