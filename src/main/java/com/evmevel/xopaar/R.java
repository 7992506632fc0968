package com.evmevel.xopaar;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int SelectScanner = 2130903040;
    public static final int Selectiris = 2130903041;
    public static final int userlanguages = 2130903057;
  }

  public static final class color {
    private color() {}

    public static final int actionbar_color = 2131099675;
    public static final int background_color = 2131099682;
    public static final int black = 2131099689;
    public static final int cardbackground_color = 2131099709;
    public static final int cardinside_bgcolor = 2131099710;
    public static final int colorblack = 2131099771;
    public static final int colorblue = 2131099772;
    public static final int colordarkgreen = 2131099773;
    public static final int colorgray = 2131099774;
    public static final int colorgreen = 2131099775;
    public static final int colororange = 2131099776;
    public static final int colorpink = 2131099777;
    public static final int colorred = 2131099778;
    public static final int colortransparent = 2131099779;
    public static final int colortransparentt = 2131099780;
    public static final int colorviolet = 2131099781;
    public static final int colorwhite = 2131099782;
    public static final int grey = 2131099872;
    public static final int litegreen = 2131099889;
    public static final int popup_bg = 2131100656;
    public static final int popup_button_background = 2131100657;
    public static final int purple_200 = 2131100674;
    public static final int purple_500 = 2131100675;
    public static final int purple_700 = 2131100676;
    public static final int teal_200 = 2131101038;
    public static final int teal_700 = 2131101039;
    public static final int white = 2131101083;
  }

  public static final class drawable {
    private drawable() {}

    public static final int acpl = 2131230873;
    public static final int audio_consent_on_off = 2131230891;
    public static final int audio_off = 2131230892;
    public static final int audio_on = 2131230893;
    public static final int authfail = 2131230894;
    public static final int authsuccess = 2131230895;
    public static final int checked = 2131231241;
    public static final int edt_background = 2131231320;
    public static final int edt_spinnerbackground = 2131231321;
    public static final int ekycbackground = 2131231322;
    public static final int error = 2131231327;
    public static final int errormessagebgm = 2131231328;
    public static final int exports_corners = 2131231329;
    public static final int hcpl_logo = 2131231365;
    public static final int ic_arrow_down_grey = 2131231398;
    public static final int ic_close_black_24dp = 2131231612;
    public static final int ic_launcher_background = 2131231678;
    public static final int ic_launcher_foreground = 2131231679;
    public static final int imgfp = 2131231854;
    public static final int internet = 2131231877;
    public static final int iris = 2131231878;
    public static final int iritech = 2131231879;
    public static final int mantra = 2131232135;
    public static final int mantra_iris_icon = 2131232136;
    public static final int mantra_l1_icon = 2131232137;
    public static final int master_logo = 2131232139;
    public static final int morpho = 2131232180;
    public static final int no_internet_connection = 2131232236;
    public static final int rdser = 2131232511;
    public static final int scan = 2131232570;
    public static final int secugenrd = 2131232573;
    public static final int spinner_background = 2131232587;
    public static final int splash = 2131232588;
    public static final int startek_l1 = 2131232593;
    public static final int syn_logo = 2131232615;
    public static final int evmevel_splash_logo = 2131232616;
    public static final int user = 2131232682;
  }

  public static final class id {
    private id() {}

    public static final int Rdbfemale = 2131361806;
    public static final int Rdbmale = 2131361807;
    public static final int Rdbtransgender = 2131361808;
    public static final int body = 2131362030;
    public static final int btn_authenticateotp = 2131362117;
    public static final int btn_cancel_authotp = 2131362118;
    public static final int btn_cancel_face = 2131362119;
    public static final int btn_cancel_iris = 2131362120;
    public static final int btn_capture_face = 2131362121;
    public static final int btn_capture_iris = 2131362122;
    public static final int btn_home = 2131362123;
    public static final int btn_ok = 2131362124;
    public static final int btn_send_otp = 2131362127;
    public static final int btn_stayHere = 2131362128;
    public static final int buttonCancel = 2131362133;
    public static final int buttonSubmit = 2131362138;
    public static final int button_Cancel = 2131362139;
    public static final int button_playstore = 2131362157;
    public static final int buttonclear = 2131362162;
    public static final int buttonresponse = 2131362163;
    public static final int cancel_finger = 2131362177;
    public static final int capturefinger = 2131362178;
    public static final int checkBoxpfa = 2131362275;
    public static final int checkbox_1 = 2131362282;
    public static final int checkbox_2 = 2131362283;
    public static final int ckb_pa_extract_match = 2131362297;
    public static final int ckbx1 = 2131362298;
    public static final int ckbx2 = 2131362299;
    public static final int consent_audio = 2131362349;
    public static final int consent_ckbx = 2131362350;
    public static final int demographicscanner = 2131362561;
    public static final int dialog_header = 2131362579;
    public static final int dialog_message = 2131362580;
    public static final int dismiss = 2131362593;
    public static final int edt_age = 2131362683;
    public static final int edt_careof = 2131362684;
    public static final int edt_district = 2131362685;
    public static final int edt_dob = 2131362686;
    public static final int edt_email = 2131362687;
    public static final int edt_fullname = 2131362688;
    public static final int edt_house = 2131362689;
    public static final int edt_landmark = 2131362690;
    public static final int edt_location = 2131362691;
    public static final int edt_otp = 2131362692;
    public static final int edt_phnno = 2131362693;
    public static final int edt_pincode = 2131362694;
    public static final int edt_postoffice = 2131362695;
    public static final int edt_state = 2131362696;
    public static final int edt_street = 2131362697;
    public static final int edt_subdistrict = 2131362698;
    public static final int edt_village = 2131362699;
    public static final int edtid1 = 2131362700;
    public static final int edtid2 = 2131362701;
    public static final int edtid3 = 2131362702;
    public static final int edtid4 = 2131362703;
    public static final int edtid5 = 2131362704;
    public static final int edtid6 = 2131362705;
    public static final int edtid7 = 2131362706;
    public static final int face = 2131362891;
    public static final int figerprint = 2131362911;
    public static final int header = 2131363035;
    public static final int header_layout_pablock = 2131363039;
    public static final int header_layout_piblock = 2131363040;
    public static final int img_error = 2131363187;
    public static final int img_logo = 2131363189;
    public static final int imgclose = 2131363195;
    public static final int iris = 2131363214;
    public static final int layout_age = 2131363494;
    public static final int layout_bottomnavigation = 2131363497;
    public static final int layout_care_of = 2131363499;
    public static final int layout_ckbx = 2131363500;
    public static final int layout_consent = 2131363501;
    public static final int layout_consent_ckbx = 2131363502;
    public static final int layout_demographics = 2131363503;
    public static final int layout_description = 2131363504;
    public static final int layout_district = 2131363505;
    public static final int layout_dob = 2131363506;
    public static final int layout_edt_aadhaar_buttons = 2131363507;
    public static final int layout_email = 2131363508;
    public static final int layout_erriris = 2131363509;
    public static final int layout_error = 2131363510;
    public static final int layout_face = 2131363511;
    public static final int layout_fce = 2131363512;
    public static final int layout_fieldtype = 2131363513;
    public static final int layout_fingerprint = 2131363515;
    public static final int layout_footer = 2131363516;
    public static final int layout_frpt = 2131363517;
    public static final int layout_fullname = 2131363518;
    public static final int layout_gender = 2131363519;
    public static final int layout_header = 2131363520;
    public static final int layout_house = 2131363521;
    public static final int layout_internet = 2131363522;
    public static final int layout_iris = 2131363523;
    public static final int layout_iriserror = 2131363524;
    public static final int layout_irs = 2131363525;
    public static final int layout_landmark = 2131363526;
    public static final int layout_location = 2131363527;
    public static final int layout_main = 2131363528;
    public static final int layout_matchstartegy = 2131363529;
    public static final int layout_otp = 2131363531;
    public static final int layout_otpauth = 2131363532;
    public static final int layout_pa = 2131363533;
    public static final int layout_pa_matchstartegy = 2131363534;
    public static final int layout_phnno = 2131363535;
    public static final int layout_piblock = 2131363536;
    public static final int layout_pincode = 2131363537;
    public static final int layout_postoffice = 2131363538;
    public static final int layout_state = 2131363546;
    public static final int layout_street = 2131363547;
    public static final int layout_subdistrict = 2131363548;
    public static final int layout_submit = 2131363549;
    public static final int layout_village = 2131363552;
    public static final int layoutedt_virtualid_buttons = 2131363553;
    public static final int layoutedtbuttons = 2131363554;
    public static final int layoutradiobutton = 2131363555;
    public static final int listview_background_shape = 2131363594;
    public static final int main = 2131363710;
    public static final int radioGroup = 2131364163;
    public static final int rbtnnaadhaarno = 2131364193;
    public static final int rbtnvirtualidno = 2131364194;
    public static final int scannerIcon = 2131364465;
    public static final int scrollView = 2131364471;
    public static final int spinner_arrow = 2131364639;
    public static final int spinner_languages = 2131364640;
    public static final int spinner_languages_layout = 2131364641;
    public static final int spinner_layout = 2131364642;
    public static final int spnSelectScanner = 2131364647;
    public static final int textView = 2131364815;
    public static final int text_view = 2131364874;
    public static final int textaudioconsent = 2131364885;
    public static final int topappbar = 2131364962;
    public static final int tv_aadhaar_no_part1 = 2131365565;
    public static final int tv_aadhaar_no_part2 = 2131365566;
    public static final int tv_aadhaar_number_part1 = 2131365567;
    public static final int tv_aadhaar_number_part2 = 2131365568;
    public static final int tv_companyname = 2131365587;
    public static final int tv_error = 2131365605;
    public static final int tv_license = 2131365616;
    public static final int tv_msg = 2131365625;
    public static final int tv_title = 2131365665;
    public static final int tv_version = 2131365672;
    public static final int txt_age = 2131365702;
    public static final int txt_careof = 2131365705;
    public static final int txt_district = 2131365709;
    public static final int txt_dob = 2131365710;
    public static final int txt_email = 2131365711;
    public static final int txt_fullname = 2131365712;
    public static final int txt_gnder = 2131365713;
    public static final int txt_house = 2131365714;
    public static final int txt_idtype = 2131365715;
    public static final int txt_landmark = 2131365716;
    public static final int txt_location = 2131365717;
    public static final int txt_pa_match_strategy = 2131365718;
    public static final int txt_pablock = 2131365719;
    public static final int txt_phnno = 2131365720;
    public static final int txt_piblock = 2131365721;
    public static final int txt_pincode = 2131365722;
    public static final int txt_postoffice = 2131365723;
    public static final int txt_select_otp_type = 2131365724;
    public static final int txt_state = 2131365725;
    public static final int txt_street = 2131365726;
    public static final int txt_subdistrict = 2131365727;
    public static final int txt_village = 2131365728;
    public static final int txtemail = 2131365730;
    public static final int txtheader = 2131365731;
    public static final int txtpp = 2131365732;
    public static final int txtresult = 2131365733;
    public static final int viewline = 2131365930;
    public static final int viewliner = 2131365931;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_authentication = 2131558431;
    public static final int activity_demogps_manual = 2131558434;
    public static final int activity_demographic_manual = 2131558435;
    public static final int activity_demographics = 2131558436;
    public static final int activity_install = 2131558439;
    public static final int activity_kyc = 2131558441;
    public static final int activity_layout_iris_license = 2131558442;
    public static final int activity_main = 2131558445;
    public static final int activity_splash = 2131558459;
    public static final int popup = 2131559181;
    public static final int popup_layout = 2131559182;
    public static final int popup_scanner_selection = 2131559183;
    public static final int showpopup_dialog_response = 2131559214;
    public static final int spinnertextview = 2131559216;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131755009;
    public static final int ic_launcher_round = 2131755011;
  }

  public static final class string {
    private string() {}

    public static final int OtpSuccess = 2132017155;
    public static final int Version = 2132017160;
    public static final int aadhaar_number = 2132017188;
    public static final int app = 2132017274;
    public static final int app_name = 2132017275;
    public static final int aua_kua_name = 2132017294;
    public static final int audio_consent = 2132017295;
    public static final int auth_with_otp = 2132017296;
    public static final int authenticate = 2132017297;
    public static final int authface = 2132017301;
    public static final int authfp = 2132017302;
    public static final int authiris = 2132017303;
    public static final int authotp = 2132017304;
    public static final int authwithface = 2132017305;
    public static final int authwithfp = 2132017306;
    public static final int authwithiris = 2132017307;
    public static final int authwithotp = 2132017308;
    public static final int back = 2132017312;
    public static final int captureface = 2132017431;
    public static final int capturefinger = 2132017432;
    public static final int captureiris = 2132017433;
    public static final int checkbox = 2132017629;
    public static final int checkboxinval = 2132017633;
    public static final int city = 2132017644;
    public static final int clientApplicationName = 2132017648;
    public static final int code = 2132017663;
    public static final int cof = 2132017664;
    public static final int colon = 2132017667;
    public static final int country = 2132017736;
    public static final int demographics_data = 2132017775;
    public static final int demographics_qr = 2132017776;
    public static final int displayResponse = 2132017790;
    public static final int dist = 2132017791;
    public static final int dob = 2132017809;
    public static final int ekycface = 2132017852;
    public static final int ekycfp = 2132017853;
    public static final int ekyciris = 2132017854;
    public static final int ekycotp = 2132017855;
    public static final int ekycwithface = 2132017856;
    public static final int ekycwithfp = 2132017857;
    public static final int ekycwithiris = 2132017858;
    public static final int ekycwithotp = 2132017859;
    public static final int email = 2132017860;
    public static final int enter_otp_here = 2132017889;
    public static final int error = 2132018021;
    public static final int errordesc = 2132018046;
    public static final int fp = 2132018097;
    public static final int gender = 2132018111;
    public static final int hno = 2132018219;
    public static final int invaliduid = 2132018287;
    public static final int irisNotSupported = 2132018289;
    public static final int landmark = 2132018310;
    public static final int locality = 2132018327;
    public static final int mantraclient = 2132018390;
    public static final int mantramanagementclient = 2132018391;
    public static final int mantrard = 2132018392;
    public static final int masking = 2132018396;
    public static final int message = 2132018430;
    public static final int name = 2132018555;
    public static final int ok = 2132018624;
    public static final int otpvalue = 2132018664;
    public static final int pincode = 2132018941;
    public static final int please_select_the_id_type = 2132019032;
    public static final int postoffice = 2132019054;
    public static final int powered_by_evmevel = 2132019056;
    public static final int pre_production = 2132019059;
    public static final int preprod = 2132019065;
    public static final int prod = 2132019081;
    public static final int rrn = 2132019198;
    public static final int select_otp_type = 2132019229;
    public static final int settings = 2132019254;
    public static final int sms = 2132019265;
    public static final int stack = 2132019273;
    public static final int state = 2132019278;
    public static final int status = 2132019280;
    public static final int str_home = 2132019289;
    public static final int str_stay_here = 2132019290;
    public static final int street = 2132019291;
    public static final int subdist = 2132019295;
    public static final int token = 2132019515;
    public static final int ts = 2132019545;
    public static final int txn = 2132019960;
    public static final int uid = 2132019984;
    public static final int validationCheck = 2132020036;
    public static final int validuid = 2132020038;
    public static final int version = 2132020049;
    public static final int virtual_id = 2132020065;
    public static final int xxxx = 2132020084;
  }

  public static final class style {
    private style() {}

    public static final int Theme_Latest_XOP_Project = 2132083416;
    public static final int actionDesc = 2132084005;
    public static final int actionDescBold = 2132084006;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132213760;
    public static final int data_extraction_rules = 2132213765;
    public static final int file_path = 2132213766;
  }
}
