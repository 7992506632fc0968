// Part of the backend stand-in (see Backend.java): the START part's endpoints.
// The app-version check that GlanceActivity runs at launch (RefuelApiService.getUrlWithDeviceInfo: GET @Url with
// the query deviceTypeId and appVersion). Its URL is not in the tree; the app calls it at
// <backend.url>api/app/settings/validate_app_version. The answer is ValidateAppVersionModel's shape
// {Response, APIResponseCode, APIResponseMessage}, not the envelope: Response false means "update the app".
// The terms and privacy pages (TermsConditionFragment, the registration form's links) are served under banner/.
// While State.failingVersionChecks is above 0, a check fails with 503 (the server is down) and counts it down.
package backend;

final class StartHandlers {
    private StartHandlers() {
    }

    static void register(Router r) {
        r.app("settings/validate_app_version", StartHandlers::validateAppVersion);
        r.get("banner/termswithoutupi.html", request -> page("Terms and Conditions",
                "By using the wallet you agree to pay for fuel, LPG and lubricants only from your own balance."));
        r.get("banner/privacypolicy.html", request -> page("Privacy Policy",
                "We keep your mobile number, name and transactions to run your wallet and share them with no one else."));
    }

    /** A plain web page with a heading and one paragraph. */
    private static Reply page(String title, String text) {
        return Reply.text("text/html; charset=utf-8", "<html><head><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>");
    }

    private static Reply validateAppVersion(Request request) {
        synchronized (State.class) {
            if (State.failingVersionChecks > 0) {
                State.failingVersionChecks--;
                return Reply.text("text/plain", "Service unavailable").status(503);
            }
        }
        String version = request.param("appVersion");
        if (version == null || version.isBlank()) {
            return Reply.json(Reply.obj("Response", false, "APIResponseCode", 400,
                    "APIResponseMessage", "appVersion is required"));
        }
        if (compareVersions(version, State.minAppVersion) < 0) {
            return Reply.json(Reply.obj("Response", false, "APIResponseCode", 200,
                    "APIResponseMessage", "A newer version of the app is available. Please update to continue."));
        }
        return Reply.json(Reply.obj("Response", true, "APIResponseCode", 200,
                "APIResponseMessage", "App version is up to date"));
    }

    /** Compares dotted versions part by part as numbers ("5.38" is newer than "5.4"). */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
