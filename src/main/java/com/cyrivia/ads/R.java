package com.cyrivia.ads;

public final class R {
    private R() {}

    public static final class attr {

        public static final int gnt_template_type = 0x7f04024f;

        private attr() {}
    }

    public static final class color {

        public static final int black = 0x7f060024;

        public static final int color_btn_subscribe = 0x7f06003d;

        public static final int gnt_black = 0x7f060099;

        public static final int gnt_outline = 0x7f06009a;

        public static final int gnt_test_background_color = 0x7f06009b;

        public static final int gnt_white = 0x7f06009c;

        public static final int purple_200 = 0x7f060372;

        public static final int purple_500 = 0x7f060373;

        public static final int purple_700 = 0x7f060374;

        public static final int teal_200 = 0x7f060383;

        public static final int teal_700 = 0x7f060384;

        public static final int white = 0x7f0603c1;

        private color() {}
    }

    public static final class dimen {

        public static final int gnt_default_margin = 0x7f0703c2;

        public static final int gnt_no_margin = 0x7f0703c3;

        public static final int gnt_no_size = 0x7f0703c4;

        public static final int gnt_text_size_large = 0x7f0703c5;

        public static final int gnt_text_size_small = 0x7f0703c6;

        public static final int switch_padding = 0x7f070654;

        public static final int switch_radius = 0x7f070655;

        public static final int switch_size = 0x7f070656;

        private dimen() {}
    }

    public static final class drawable {

        public static final int bg_bound_warning = 0x7f080093;

        public static final int bg_btn_apply = 0x7f080094;

        public static final int bg_btn_goto_store = 0x7f080096;

        public static final int bg_btn_rating = 0x7f080099;

        public static final int bg_btn_subscribe = 0x7f08009c;

        public static final int bg_btn_subscribe_10 = 0x7f08009d;

        public static final int bg_btn_subscribe_new = 0x7f08009e;

        public static final int bg_circle_transparent = 0x7f0800a1;

        public static final int bg_dialog_network = 0x7f0800a2;

        public static final int bg_dialog_rating = 0x7f0800a3;

        public static final int bg_text_ad = 0x7f0800a9;

        public static final int bg_text_ad_gradient = 0x7f0800aa;

        public static final int gnt_outline_shape = 0x7f080140;

        public static final int gnt_outline_shape_no_border = 0x7f080141;

        public static final int gnt_round_item_ads = 0x7f080142;

        public static final int ic_arrow_rating = 0x7f08014c;

        public static final int ic_baseline_clear_24 = 0x7f080150;

        public static final int ic_close_native = 0x7f080160;

        public static final int ic_flag_africa = 0x7f080170;

        public static final int ic_flag_brazil = 0x7f080171;

        public static final int ic_flag_china = 0x7f080172;

        public static final int ic_flag_english = 0x7f080173;

        public static final int ic_flag_france = 0x7f080174;

        public static final int ic_flag_georgia = 0x7f080175;

        public static final int ic_flag_germany = 0x7f080176;

        public static final int ic_flag_greece = 0x7f080177;

        public static final int ic_flag_india = 0x7f080178;

        public static final int ic_flag_indonesia = 0x7f080179;

        public static final int ic_flag_israel = 0x7f08017a;

        public static final int ic_flag_italy = 0x7f08017b;

        public static final int ic_flag_japan = 0x7f08017c;

        public static final int ic_flag_korea = 0x7f08017d;

        public static final int ic_flag_nederland = 0x7f08017e;

        public static final int ic_flag_nigeria = 0x7f08017f;

        public static final int ic_flag_philippin = 0x7f080180;

        public static final int ic_flag_poland = 0x7f080181;

        public static final int ic_flag_portugal = 0x7f080182;

        public static final int ic_flag_romania = 0x7f080183;

        public static final int ic_flag_romansh = 0x7f080184;

        public static final int ic_flag_russia = 0x7f080185;

        public static final int ic_flag_spain = 0x7f080186;

        public static final int ic_flag_thailand = 0x7f080187;

        public static final int ic_flag_turkey = 0x7f080188;

        public static final int ic_flag_uae = 0x7f080189;

        public static final int ic_flag_vietnam = 0x7f08018a;

        public static final int ic_launcher_background = 0x7f080196;

        public static final int ic_noconect = 0x7f08019f;

        public static final int ic_rate_1 = 0x7f0801a9;

        public static final int ic_rate_2 = 0x7f0801aa;

        public static final int ic_rate_3 = 0x7f0801ab;

        public static final int ic_rate_4 = 0x7f0801ac;

        public static final int ic_rate_5 = 0x7f0801ad;

        public static final int ic_rating2 = 0x7f0801af;

        public static final int ic_rating_disable = 0x7f0801b0;

        public static final int ic_rating_enable = 0x7f0801b1;

        public static final int ic_warning = 0x7f0801d2;

        public static final int ratingbar_full = 0x7f0802ce;

        private drawable() {}
    }

    public static final class font {

        public static final int inter_bold = 0x7f090000;

        public static final int inter_regular = 0x7f090001;

        public static final int inter_semibold = 0x7f090002;

        public static final int roboto_regular = 0x7f090004;

        public static final int shot_stack = 0x7f090006;

        private font() {}
    }

    public static final class id {

        public static final int ad_advertiser = 0x7f0a005a;

        public static final int ad_notification_view = 0x7f0a005b;

        public static final int ad_stars = 0x7f0a005c;

        public static final int background = 0x7f0a0072;

        public static final int body = 0x7f0a0080;

        public static final int btnCloseAds = 0x7f0a0094;

        public static final int btnContinue = 0x7f0a0095;

        public static final int btnDoLater = 0x7f0a0099;

        public static final int btnGotoStore = 0x7f0a009c;

        public static final int btnMaybeLater = 0x7f0a009f;

        public static final int btnRatingApp = 0x7f0a00a3;

        public static final int btnRetry = 0x7f0a00a7;

        public static final int content = 0x7f0a00df;

        public static final int cta = 0x7f0a0101;

        public static final int csMain = 0x7f0a00f3;

        public static final int headline = 0x7f0a01a0;

        public static final int icon = 0x7f0a01a9;

        public static final int imgIconRate = 0x7f0a01bb;

        public static final int imv_cancle = 0x7f0a01fd;

        public static final int ivStar1 = 0x7f0a020f;

        public static final int ivStar2 = 0x7f0a0210;

        public static final int ivStar3 = 0x7f0a0211;

        public static final int ivStar4 = 0x7f0a0212;

        public static final int ivStar5 = 0x7f0a0213;

        public static final int layoutLoadingAds = 0x7f0a0228;

        public static final int llNative = 0x7f0a0247;

        public static final int ll_headline = 0x7f0a024e;

        public static final int loaderMediaView = 0x7f0a0253;

        public static final int lnRating = 0x7f0a024f;

        public static final int lottieView = 0x7f0a0257;

        public static final int media_view = 0x7f0a032d;

        public static final int middle = 0x7f0a0337;

        public static final int native_ad_view = 0x7f0a0362;

        public static final int primary = 0x7f0a03a3;

        public static final int ratingbar = 0x7f0a03b0;

        public static final int row_two = 0x7f0a03d3;

        public static final int secondary = 0x7f0a03eb;

        public static final int spin_kit = 0x7f0a0406;

        public static final int tt = 0x7f0a0468;

        public static final int tvInfo = 0x7f0a048c;

        public static final int tv_title = 0x7f0a04d8;

        public static final int txtAds = 0x7f0a04d9;

        public static final int txtDesDialogRating = 0x7f0a04da;

        public static final int txtFull = 0x7f0a04db;

        public static final int txtTitleDialogRating = 0x7f0a04dd;

        private id() {}
    }

    public static final class layout {

        public static final int activity_welcome_back = 0x7f0d002d;

        public static final int dialog_update_version = 0x7f0d004d;

        public static final int gnt_full_template_view = 0x7f0d005f;

        public static final int gnt_medium_template_language_view = 0x7f0d0060;

        public static final int gnt_medium_template_view = 0x7f0d0061;

        public static final int gnt_medium_template_view_new_format = 0x7f0d0062;

        public static final int gnt_medium_template_view_new_format_a = 0x7f0d0063;

        public static final int gnt_medium_template_view_new_format_b = 0x7f0d0064;

        public static final int gnt_medium_template_view_new_format_c = 0x7f0d0065;

        public static final int gnt_medium_template_view_new_format_d = 0x7f0d0066;

        public static final int gnt_small_template_view = 0x7f0d0067;

        public static final int gnt_small_template_view_new = 0x7f0d0068;

        public static final int gnt_small_template_view_new_format = 0x7f0d0069;

        public static final int layout_dialog_no_network = 0x7f0d0074;

        public static final int layout_dialog_rating_app = 0x7f0d0075;

        public static final int layout_loading_ads = 0x7f0d007a;

        private layout() {}
    }

    public static final class mipmap {

        public static final int ic_launcher = 0x7f0f0000;

        public static final int ic_launcher_round = 0x7f0f0002;

        private mipmap() {}
    }

    public static final class raw {

        public static final int json_explorer = 0x7f110005;

        public static final int welcomeback = 0x7f110009;

        private raw() {}
    }

    public static final class string {

        public static final int app_name = 0x7f12001d;

        public static final int dutch = 0x7f120063;

        public static final int email_feedback = 0x7f120075;

        public static final int english = 0x7f120076;

        public static final int file_recovery_ads_open_id = 0x7f1200b8;

        public static final int file_recovery_ads_open_splash_id = 0x7f1200b9;

        public static final int file_recovery_ads_open_splash_id_1 = 0x7f1200ba;

        public static final int file_recovery_app_id = 0x7f1200bb;

        public static final int file_recovery_banner_id = 0x7f1200bc;

        public static final int file_recovery_collapsible_banner_audio_id = 0x7f1200bd;

        public static final int file_recovery_collapsible_banner_id = 0x7f1200be;

        public static final int file_recovery_collapsible_banner_photo_id = 0x7f1200bf;

        public static final int file_recovery_collapsible_banner_storage_id = 0x7f1200c0;

        public static final int file_recovery_collapsible_banner_video_id = 0x7f1200c1;

        public static final int file_recovery_full_native_intro_id = 0x7f1200c2;

        public static final int file_recovery_inters_id = 0x7f1200c3;

        public static final int file_recovery_inters_splash_id = 0x7f1200c4;

        public static final int file_recovery_inters_splash_id_1 = 0x7f1200c5;

        public static final int file_recovery_native_all_audio_id = 0x7f1200c6;

        public static final int file_recovery_native_all_file_id = 0x7f1200c7;

        public static final int file_recovery_native_all_photo_id = 0x7f1200c8;

        public static final int file_recovery_native_all_video_id = 0x7f1200c9;

        public static final int file_recovery_native_audio_id = 0x7f1200ca;

        public static final int file_recovery_native_details_id = 0x7f1200cb;

        public static final int file_recovery_native_home_id = 0x7f1200cc;

        public static final int file_recovery_native_intro_id = 0x7f1200cd;

        public static final int file_recovery_native_language_a_id = 0x7f1200ce;

        public static final int file_recovery_native_language_b_id = 0x7f1200cf;

        public static final int file_recovery_native_language_c_id = 0x7f1200d0;

        public static final int file_recovery_native_language_d_id = 0x7f1200d1;

        public static final int file_recovery_native_language_id = 0x7f1200d2;

        public static final int file_recovery_native_permission_id = 0x7f1200d3;

        public static final int file_recovery_native_result_audio_id = 0x7f1200d4;

        public static final int file_recovery_native_result_id = 0x7f1200d5;

        public static final int file_recovery_native_result_photo_id = 0x7f1200d6;

        public static final int file_recovery_native_result_video_id = 0x7f1200d7;

        public static final int file_recovery_native_scan_audio_id = 0x7f1200d8;

        public static final int file_recovery_native_scan_id = 0x7f1200d9;

        public static final int file_recovery_native_scan_photo_id = 0x7f1200da;

        public static final int file_recovery_native_scan_video_id = 0x7f1200db;

        public static final int file_recovery_reward_ads_id = 0x7f1200dc;

        public static final int file_recovery_reward_interstitial_ads_id = 0x7f1200dd;

        public static final int french = 0x7f1200df;

        public static final int georgian = 0x7f1200e1;

        public static final int german = 0x7f1200e2;

        public static final int germany = 0x7f1200e3;

        public static final int greek = 0x7f1200e8;

        public static final int india = 0x7f1200eb;

        public static final int indonesia = 0x7f1200ec;

        public static final int israel = 0x7f1200ed;

        public static final int italy = 0x7f1200ee;

        public static final int japan = 0x7f1200f0;

        public static final int korea = 0x7f1200f1;

        public static final int nederland = 0x7f12017d;

        public static final int phillipin = 0x7f12018f;

        public static final int polish = 0x7f120190;

        public static final int portugal = 0x7f120191;

        public static final int romanian = 0x7f120193;

        public static final int romansh = 0x7f120194;

        public static final int sounth_african = 0x7f1201a2;

        public static final int spain = 0x7f1201a3;

        public static final int thailand = 0x7f1201a5;

        public static final int title_warning_version = 0x7f1201a6;

        public static final int turkish = 0x7f12023e;

        public static final int txt_check_your_internet = 0x7f120250;

        public static final int txt_content_bad = 0x7f120253;

        public static final int txt_content_good = 0x7f120258;

        public static final int txt_des = 0x7f12026a;

        public static final int txt_do_later = 0x7f12026f;

        public static final int txt_goto_store = 0x7f120280;

        public static final int txt_help_to_improve_us_body = 0x7f120282;

        public static final int txt_help_to_improve_us_email_subject = 0x7f120283;

        public static final int txt_loading_ads = 0x7f12028e;

        public static final int txt_maybe_later = 0x7f120290;

        public static final int txt_no_connection = 0x7f12029f;

        public static final int txt_no_mail_found = 0x7f1202a1;

        public static final int txt_rate_us = 0x7f1202b6;

        public static final int txt_retry = 0x7f1202c8;

        public static final int txt_the_best_rate = 0x7f1202e8;

        public static final int txt_title_bad = 0x7f1202ed;

        public static final int txt_title_good = 0x7f1202f0;

        public static final int txt_title_rate = 0x7f1202f3;

        public static final int uae = 0x7f120310;

        public static final int vietnamese = 0x7f120311;

        private string() {}
    }

    public static final class style {

        public static final int BottomSheetDialogStyle = 0x7f130121;

        public static final int CustomTextAppearanceTabLayout = 0x7f130125;

        public static final int CustomTextViewAds = 0x7f130126;

        public static final int Theme_Ads = 0x7f130275;

        private style() {}
    }

    public static final class styleable {

        public static final int[] TemplateView = { 0x7f04024f };

        public static final int TemplateView_gnt_template_type = 0;

        private styleable() {}
    }

    public static final class xml {

        public static final int network_security_config = 0x7f150005;

        private xml() {}
    }
}
