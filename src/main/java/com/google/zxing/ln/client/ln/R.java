package com.google.zxing.ln.client.ln;

public final class R {

  private R() {
  }

  public static final class array {
    private array() {
    }

    public static final int country_codes;
    static {
      country_codes = 2130903040;
    }

    public static final int preferences_front_light_options;
    static {
      preferences_front_light_options = 2130903042;
    }

    public static final int preferences_front_light_values;
    static {
      preferences_front_light_values = 2130903043;
    }
  }

  public static final class color {
    private color() {
    }

    public static final int contents_text;
    static {
      contents_text = 2131099724;
    }

    public static final int encode_view;
    static {
      encode_view = 2131099729;
    }

    public static final int possible_result_points;
    static {
      possible_result_points = 2131099776;
    }

    public static final int result_minor_text;
    static {
      result_minor_text = 2131099785;
    }

    public static final int result_points;
    static {
      result_points = 2131099786;
    }

    public static final int result_text;
    static {
      result_text = 2131099787;
    }

    public static final int result_view;
    static {
      result_view = 2131099788;
    }

    public static final int status_text;
    static {
      status_text = 2131099795;
    }

    public static final int transparent;
    static {
      transparent = 2131099804;
    }

    public static final int viewfinder_laser;
    static {
      viewfinder_laser = 2131099830;
    }

    public static final int viewfinder_mask;
    static {
      viewfinder_mask = 2131099831;
    }
  }

  public static final class dimen {
    private dimen() {
    }

    public static final int half_padding;
    static {
      half_padding = 2131166911;
    }

    public static final int standard_padding;
    static {
      standard_padding = 2131168480;
    }
  }

  public static final class drawable {
    private drawable() {
    }

    public static final int ic_scan_back_svg;
    static {
      ic_scan_back_svg = 2131230865;
    }

    public static final int ic_scan_flash_close;
    static {
      ic_scan_flash_close = 2131230866;
    }

    public static final int ic_scan_flash_svg;
    static {
      ic_scan_flash_svg = 2131230867;
    }

    public static final int share_via_barcode;
    static {
      share_via_barcode = 2131231212;
    }
  }


  public static final class layout {
    private layout() {
    }

    public static final int app_picker_list_item;
    static {
      app_picker_list_item = 2131492892;
    }

    public static final int bookmark_picker_list_item;
    static {
      bookmark_picker_list_item = 2131492893;
    }

    public static final int capture;
    static {
      capture = 2131492896;
    }

    public static final int encode;
    static {
      encode = 2131492903;
    }

    public static final int help;
    static {
      help = 2131492904;
    }

    public static final int history_list_item;
    static {
      history_list_item = 2131492905;
    }

    public static final int search_book_contents;
    static {
      search_book_contents = 2131492964;
    }

    public static final int search_book_contents_header;
    static {
      search_book_contents_header = 2131492965;
    }

    public static final int search_book_contents_list_item;
    static {
      search_book_contents_list_item = 2131492966;
    }

    public static final int share;
    static {
      share = 2131492970;
    }
  }

  public static final class menu {
    private menu() {
    }

    public static final int capture;
    static {
      capture = 2131558400;
    }

    public static final int encode;
    static {
      encode = 2131558401;
    }

    public static final int history;
    static {
      history = 2131558402;
    }

  }

  public static final class string {
    private string() {
    }

    public static final int app_picker_name;
    static {
      app_picker_name = 2131755037;
    }

    public static final int bookmark_picker_name;
    static {
      bookmark_picker_name = 2131755038;
    }

    public static final int button_add_calendar;
    static {
      button_add_calendar = 2131755039;
    }

    public static final int button_add_contact;
    static {
      button_add_contact = 2131755040;
    }

    public static final int button_book_search;
    static {
      button_book_search = 2131755041;
    }

    public static final int button_cancel;
    static {
      button_cancel = 2131755042;
    }

    public static final int button_custom_product_search;
    static {
      button_custom_product_search = 2131755043;
    }

    public static final int button_dial;
    static {
      button_dial = 2131755044;
    }

    public static final int button_email;
    static {
      button_email = 2131755045;
    }

    public static final int button_get_directions;
    static {
      button_get_directions = 2131755046;
    }

    public static final int button_mms;
    static {
      button_mms = 2131755047;
    }

    public static final int button_ok;
    static {
      button_ok = 2131755048;
    }

    public static final int button_open_browser;
    static {
      button_open_browser = 2131755049;
    }

    public static final int button_product_search;
    static {
      button_product_search = 2131755050;
    }

    public static final int button_search_book_contents;
    static {
      button_search_book_contents = 2131755051;
    }

    public static final int button_share_app;
    static {
      button_share_app = 2131755052;
    }

    public static final int button_share_bookmark;
    static {
      button_share_bookmark = 2131755053;
    }

    public static final int button_share_by_email;
    static {
      button_share_by_email = 2131755054;
    }

    public static final int button_share_by_sms;
    static {
      button_share_by_sms = 2131755055;
    }

    public static final int button_share_clipboard;
    static {
      button_share_clipboard = 2131755056;
    }

    public static final int button_share_contact;
    static {
      button_share_contact = 2131755057;
    }

    public static final int button_show_map;
    static {
      button_show_map = 2131755058;
    }

    public static final int button_sms;
    static {
      button_sms = 2131755059;
    }

    public static final int button_web_search;
    static {
      button_web_search = 2131755060;
    }

    public static final int button_wifi;
    static {
      button_wifi = 2131755061;
    }

    public static final int contents_contact;
    static {
      contents_contact = 2131755103;
    }

    public static final int contents_email;
    static {
      contents_email = 2131755104;
    }

    public static final int contents_location;
    static {
      contents_location = 2131755105;
    }

    public static final int contents_phone;
    static {
      contents_phone = 2131755106;
    }

    public static final int contents_sms;
    static {
      contents_sms = 2131755107;
    }

    public static final int contents_text;
    static {
      contents_text = 2131755108;
    }

    public static final int history_clear_one_history_text;
    static {
      history_clear_one_history_text = 2131755131;
    }

    public static final int history_clear_text;
    static {
      history_clear_text = 2131755132;
    }

    public static final int history_email_title;
    static {
      history_email_title = 2131755133;
    }

    public static final int history_empty;
    static {
      history_empty = 2131755134;
    }

    public static final int history_empty_detail;
    static {
      history_empty_detail = 2131755135;
    }

    public static final int history_send;
    static {
      history_send = 2131755136;
    }

    public static final int history_title;
    static {
      history_title = 2131755137;
    }

    public static final int menu_encode_mecard;
    static {
      menu_encode_mecard = 2131755308;
    }

    public static final int menu_encode_vcard;
    static {
      menu_encode_vcard = 2131755309;
    }

    public static final int menu_help;
    static {
      menu_help = 2131755310;
    }

    public static final int menu_history;
    static {
      menu_history = 2131755311;
    }

    public static final int menu_settings;
    static {
      menu_settings = 2131755312;
    }

    public static final int menu_share;
    static {
      menu_share = 2131755313;
    }

    public static final int msg_bulk_mode_scanned;
    static {
      msg_bulk_mode_scanned = 2131755315;
    }

    public static final int msg_camera_framework_bug;
    static {
      msg_camera_framework_bug = 2131755316;
    }

    public static final int msg_default_format;
    static {
      msg_default_format = 2131755317;
    }

    public static final int msg_default_meta;
    static {
      msg_default_meta = 2131755318;
    }

    public static final int msg_default_mms_subject;
    static {
      msg_default_mms_subject = 2131755319;
    }

    public static final int msg_default_status;
    static {
      msg_default_status = 2131755320;
    }

    public static final int msg_default_time;
    static {
      msg_default_time = 2131755321;
    }

    public static final int msg_default_type;
    static {
      msg_default_type = 2131755322;
    }

    public static final int msg_encode_contents_failed;
    static {
      msg_encode_contents_failed = 2131755323;
    }

    public static final int msg_error;
    static {
      msg_error = 2131755324;
    }

    public static final int msg_google_books;
    static {
      msg_google_books = 2131755325;
    }

    public static final int msg_google_product;
    static {
      msg_google_product = 2131755326;
    }

    public static final int msg_intent_failed;
    static {
      msg_intent_failed = 2131755327;
    }

    public static final int msg_invalid_value;
    static {
      msg_invalid_value = 2131755328;
    }

    public static final int msg_no_camera_permission;
    static {
      msg_no_camera_permission = 2131755329;
    }

    public static final int msg_redirect;
    static {
      msg_redirect = 2131755330;
    }

    public static final int msg_sbc_book_not_searchable;
    static {
      msg_sbc_book_not_searchable = 2131755331;
    }

    public static final int msg_sbc_failed;
    static {
      msg_sbc_failed = 2131755332;
    }

    public static final int msg_sbc_no_page_returned;
    static {
      msg_sbc_no_page_returned = 2131755333;
    }

    public static final int msg_sbc_page;
    static {
      msg_sbc_page = 2131755334;
    }

    public static final int msg_sbc_results;
    static {
      msg_sbc_results = 2131755335;
    }

    public static final int msg_sbc_searching_book;
    static {
      msg_sbc_searching_book = 2131755336;
    }

    public static final int msg_sbc_snippet_unavailable;
    static {
      msg_sbc_snippet_unavailable = 2131755337;
    }

    public static final int msg_share_explanation;
    static {
      msg_share_explanation = 2131755338;
    }

    public static final int msg_share_text;
    static {
      msg_share_text = 2131755339;
    }

    public static final int msg_sure;
    static {
      msg_sure = 2131755340;
    }

    public static final int msg_unmount_usb;
    static {
      msg_unmount_usb = 2131755341;
    }

    public static final int preferences_actions_title;
    static {
      preferences_actions_title = 2131755343;
    }

    public static final int preferences_auto_focus_title;
    static {
      preferences_auto_focus_title = 2131755344;
    }

    public static final int preferences_auto_open_web_title;
    static {
      preferences_auto_open_web_title = 2131755345;
    }

    public static final int preferences_bulk_mode_summary;
    static {
      preferences_bulk_mode_summary = 2131755346;
    }

    public static final int preferences_bulk_mode_title;
    static {
      preferences_bulk_mode_title = 2131755347;
    }

    public static final int preferences_copy_to_clipboard_title;
    static {
      preferences_copy_to_clipboard_title = 2131755348;
    }

    public static final int preferences_custom_product_search_summary;
    static {
      preferences_custom_product_search_summary = 2131755349;
    }

    public static final int preferences_custom_product_search_title;
    static {
      preferences_custom_product_search_title = 2131755350;
    }

    public static final int preferences_decode_1D_industrial_title;
    static {
      preferences_decode_1D_industrial_title = 2131755351;
    }

    public static final int preferences_decode_1D_product_title;
    static {
      preferences_decode_1D_product_title = 2131755352;
    }

    public static final int preferences_decode_Aztec_title;
    static {
      preferences_decode_Aztec_title = 2131755353;
    }

    public static final int preferences_decode_Data_Matrix_title;
    static {
      preferences_decode_Data_Matrix_title = 2131755354;
    }

    public static final int preferences_decode_PDF417_title;
    static {
      preferences_decode_PDF417_title = 2131755355;
    }

    public static final int preferences_decode_QR_title;
    static {
      preferences_decode_QR_title = 2131755356;
    }

    public static final int preferences_device_bug_workarounds_title;
    static {
      preferences_device_bug_workarounds_title = 2131755357;
    }

    public static final int preferences_disable_barcode_scene_mode_title;
    static {
      preferences_disable_barcode_scene_mode_title = 2131755358;
    }

    public static final int preferences_disable_continuous_focus_summary;
    static {
      preferences_disable_continuous_focus_summary = 2131755359;
    }

    public static final int preferences_disable_continuous_focus_title;
    static {
      preferences_disable_continuous_focus_title = 2131755360;
    }

    public static final int preferences_disable_exposure_title;
    static {
      preferences_disable_exposure_title = 2131755361;
    }

    public static final int preferences_disable_metering_title;
    static {
      preferences_disable_metering_title = 2131755362;
    }

    public static final int preferences_front_light_auto;
    static {
      preferences_front_light_auto = 2131755363;
    }

    public static final int preferences_front_light_off;
    static {
      preferences_front_light_off = 2131755364;
    }

    public static final int preferences_front_light_on;
    static {
      preferences_front_light_on = 2131755365;
    }

    public static final int preferences_front_light_summary;
    static {
      preferences_front_light_summary = 2131755366;
    }

    public static final int preferences_front_light_title;
    static {
      preferences_front_light_title = 2131755367;
    }

    public static final int preferences_general_title;
    static {
      preferences_general_title = 2131755368;
    }

    public static final int preferences_history_summary;
    static {
      preferences_history_summary = 2131755369;
    }

    public static final int preferences_history_title;
    static {
      preferences_history_title = 2131755370;
    }

    public static final int preferences_invert_scan_summary;
    static {
      preferences_invert_scan_summary = 2131755371;
    }

    public static final int preferences_invert_scan_title;
    static {
      preferences_invert_scan_title = 2131755372;
    }

    public static final int preferences_name;
    static {
      preferences_name = 2131755373;
    }

    public static final int preferences_orientation_title;
    static {
      preferences_orientation_title = 2131755374;
    }

    public static final int preferences_play_beep_title;
    static {
      preferences_play_beep_title = 2131755375;
    }

    public static final int preferences_remember_duplicates_summary;
    static {
      preferences_remember_duplicates_summary = 2131755376;
    }

    public static final int preferences_remember_duplicates_title;
    static {
      preferences_remember_duplicates_title = 2131755377;
    }

    public static final int preferences_result_title;
    static {
      preferences_result_title = 2131755378;
    }

    public static final int preferences_scanning_title;
    static {
      preferences_scanning_title = 2131755379;
    }

    public static final int preferences_search_country;
    static {
      preferences_search_country = 2131755380;
    }

    public static final int preferences_supplemental_summary;
    static {
      preferences_supplemental_summary = 2131755381;
    }

    public static final int preferences_supplemental_title;
    static {
      preferences_supplemental_title = 2131755382;
    }

    public static final int preferences_vibrate_title;
    static {
      preferences_vibrate_title = 2131755383;
    }

    public static final int result_address_book;
    static {
      result_address_book = 2131755385;
    }

    public static final int result_calendar;
    static {
      result_calendar = 2131755386;
    }

    public static final int result_email_address;
    static {
      result_email_address = 2131755387;
    }

    public static final int result_geo;
    static {
      result_geo = 2131755388;
    }

    public static final int result_isbn;
    static {
      result_isbn = 2131755389;
    }

    public static final int result_product;
    static {
      result_product = 2131755390;
    }

    public static final int result_sms;
    static {
      result_sms = 2131755391;
    }

    public static final int result_tel;
    static {
      result_tel = 2131755392;
    }

    public static final int result_text;
    static {
      result_text = 2131755393;
    }

    public static final int result_uri;
    static {
      result_uri = 2131755394;
    }

    public static final int result_wifi;
    static {
      result_wifi = 2131755395;
    }

    public static final int sbc_name;
    static {
      sbc_name = 2131755396;
    }

    public static final int wifi_changing_network;
    static {
      wifi_changing_network = 2131755410;
    }
  }

  public static final class style {
    private style() {
    }

    public static final int CaptureTheme;
    static {
      CaptureTheme = 2131820707;
    }

    public static final int ResultButton;
    static {
      ResultButton = 2131820737;
    }

    public static final int ShareButton;
    static {
      ShareButton = 2131820755;
    }
  }

  public static final class xml {
    private xml() {
    }

    public static final int preferences;
    static {
      preferences = 2131951620;
    }
  }

  public static final class id {
    private id() {
    }

    public static final int app_picker_list_item_icon;
    static {
      app_picker_list_item_icon = 2131296321;
    }

    public static final int app_picker_list_item_label;
    static {
      app_picker_list_item_label = 2131296322;
    }

    public static final int bookmark_title;
    static {
      bookmark_title = 2131296328;
    }

    public static final int bookmark_url;
    static {
      bookmark_url = 2131296329;
    }

    public static final int btn_scan_flash;
    static {
      btn_scan_flash = 2131296339;
    }

    public static final int contents_text_view;
    static {
      contents_text_view = 2131296366;
    }

    public static final int decode;
    static {
      decode = 2131296372;
    }

    public static final int decode_failed;
    static {
      decode_failed = 2131296373;
    }

    public static final int decode_succeeded;
    static {
      decode_succeeded = 2131296374;
    }

    public static final int help_contents;
    static {
      help_contents = 2131296396;
    }

    public static final int history_detail;
    static {
      history_detail = 2131296397;
    }

    public static final int history_title;
    static {
      history_title = 2131296398;
    }

    public static final int image_view;
    static {
      image_view = 2131296406;
    }

    public static final int launch_product_query;
    static {
      launch_product_query = 2131296418;
    }

    public static final int menu_encode;
    static {
      menu_encode = 2131296721;
    }

    public static final int menu_help;
    static {
      menu_help = 2131296722;
    }

    public static final int menu_history;
    static {
      menu_history = 2131296723;
    }

    public static final int menu_history_clear_text;
    static {
      menu_history_clear_text = 2131296724;
    }

    public static final int menu_history_send;
    static {
      menu_history_send = 2131296725;
    }

    public static final int menu_settings;
    static {
      menu_settings = 2131296727;
    }

    public static final int menu_share;
    static {
      menu_share = 2131296728;
    }

    public static final int page_number_view;
    static {
      page_number_view = 2131296744;
    }

    public static final int preview_view;
    static {
      preview_view = 2131296747;
    }

    public static final int query_button;
    static {
      query_button = 2131296752;
    }

    public static final int query_text_view;
    static {
      query_text_view = 2131296753;
    }

    public static final int quit;
    static {
      quit = 2131296754;
    }

    public static final int restart_preview;
    static {
      restart_preview = 2131296758;
    }

    public static final int result_list_view;
    static {
      result_list_view = 2131296759;
    }

    public static final int result_view;
    static {
      result_view = 2131296760;
    }

    public static final int return_scan_result;
    static {
      return_scan_result = 2131296761;
    }

    public static final int share_app_button;
    static {
      share_app_button = 2131296784;
    }

    public static final int share_bookmark_button;
    static {
      share_bookmark_button = 2131296785;
    }

    public static final int share_clipboard_button;
    static {
      share_clipboard_button = 2131296786;
    }

    public static final int share_contact_button;
    static {
      share_contact_button = 2131296787;
    }

    public static final int share_text_view;
    static {
      share_text_view = 2131296788;
    }

    public static final int snippet_view;
    static {
      snippet_view = 2131296794;
    }

    public static final int status_view;
    static {
      status_view = 2131296807;
    }

    public static final int tv_scan_back;
    static {
      tv_scan_back = 2131296841;
    }

    public static final int viewfinder_view;
    static {
      viewfinder_view = 2131296855;
    }
  }
}
