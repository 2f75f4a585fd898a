package com.cyrivia.filerecovery;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int shine_animation = 0x7f010032;
  }

  public static final class color {
    private color() {}

    public static final int bg_circle_scan = 0x7f060021;

    public static final int bg_intro = 0x7f060022;

    public static final int bg_navigation = 0x7f060023;

    public static final int black = 0x7f060024;

    public static final int black_transparent_40 = 0x7f060025;

    public static final int black_transparent_50 = 0x7f060026;

    public static final int black_transparent_70 = 0x7f060027;

    public static final int black_transparent_80 = 0x7f060028;

    public static final int blue = 0x7f060029;

    public static final int blue_transparent_10 = 0x7f06002a;

    public static final int color_loading_green = 0x7f06003e;

    public static final int color_red = 0x7f06003f;

    public static final int color_text_gray = 0x7f060040;

    public static final int gray = 0x7f06009d;

    public static final int gray_icon_unselect = 0x7f06009e;

    public static final int gray_txt = 0x7f06009f;

    public static final int red = 0x7f060375;

    public static final int selector_colors_check_box_storage = 0x7f06037c;

    public static final int text_black = 0x7f060385;

    public static final int text_gray = 0x7f060386;

    public static final int text_gray_second = 0x7f060387;

    public static final int text_neutral_200 = 0x7f060388;

    public static final int white = 0x7f0603c1;

    public static final int white_transparent = 0x7f0603c2;

    public static final int white_transparent_50 = 0x7f0603c3;
  }

  public static final class drawable {
    private drawable() {}

    public static final int action_preview_selector = 0x7f080086;

    public static final int baseline_arrow_back = 0x7f08008c;

    public static final int baseline_checklist = 0x7f08008d;

    public static final int baseline_close = 0x7f08008e;

    public static final int baseline_more_vert_24 = 0x7f08008f;

    public static final int baseline_music_note_24 = 0x7f080090;

    public static final int baseline_play_circle_black = 0x7f080091;

    public static final int best_value = 0x7f080092;

    public static final int bg_btn_cancel = 0x7f080095;

    public static final int bg_btn_intro = 0x7f080097;

    public static final int bg_btn_intro_conner_30 = 0x7f080098;

    public static final int bg_btn_recover = 0x7f08009a;

    public static final int bg_btn_scaner = 0x7f08009b;

    public static final int bg_btn_upgrade = 0x7f08009f;

    public static final int bg_btn_watch_ads = 0x7f0800a0;

    public static final int bg_filter = 0x7f0800a4;

    public static final int bg_item_language = 0x7f0800a5;

    public static final int bg_item_premium = 0x7f0800a6;

    public static final int bg_popup_black_friday = 0x7f0800a7;

    public static final int bg_recovering = 0x7f0800a8;

    public static final int btn_recover_audio = 0x7f0800b3;

    public static final int btn_recover_recover = 0x7f0800b4;

    public static final int btn_recover_video = 0x7f0800b5;

    public static final int btn_rescan = 0x7f0800b6;

    public static final int btn_select_plan = 0x7f0800b7;

    public static final int btn_selected_plan = 0x7f0800b8;

    public static final int checkbox_selector = 0x7f0800b9;

    public static final int checkbox_selector_audio = 0x7f0800ba;

    public static final int emoji_cry = 0x7f0800ef;

    public static final int face = 0x7f08013f;

    public static final int heartbroken = 0x7f080145;

    public static final int ic_ads_block = 0x7f080146;

    public static final int ic_arrow_back = 0x7f080147;

    public static final int ic_arrow_back_white = 0x7f080149;

    public static final int ic_arrow_drop_down = 0x7f08014a;

    public static final int ic_arrow_forward = 0x7f08014b;

    public static final int ic_audio = 0x7f08014d;

    public static final int ic_audio_big = 0x7f08014e;

    public static final int ic_audio_file = 0x7f08014f;

    public static final int ic_button_unchecked = 0x7f080151;

    public static final int ic_check = 0x7f080158;

    public static final int ic_check_audio = 0x7f080159;

    public static final int ic_check_box_select = 0x7f08015a;

    public static final int ic_check_new = 0x7f08015b;

    public static final int ic_chevron_left = 0x7f08015c;

    public static final int ic_close = 0x7f08015f;

    public static final int ic_copy_file = 0x7f080161;

    public static final int ic_delete_black = 0x7f080162;

    public static final int ic_delete_file = 0x7f080163;

    public static final int ic_delete_gray = 0x7f080164;

    public static final int ic_delete_new = 0x7f080165;

    public static final int ic_done = 0x7f080166;

    public static final int ic_done_delete = 0x7f080167;

    public static final int ic_fast_scan = 0x7f080168;

    public static final int ic_feedback = 0x7f080169;

    public static final int ic_file_music = 0x7f08016a;

    public static final int ic_file_not_found = 0x7f08016b;

    public static final int ic_file_photo = 0x7f08016c;

    public static final int ic_file_video = 0x7f08016d;

    public static final int ic_fill_star_60 = 0x7f08016e;

    public static final int ic_finished = 0x7f08016f;

    public static final int ic_flag_vietnam = 0x7f08018a;

    public static final int ic_folder = 0x7f08018b;

    public static final int ic_folder_yellow = 0x7f08018c;

    public static final int ic_gift_black_friday = 0x7f08018d;

    public static final int ic_home = 0x7f08018e;

    public static final int ic_home_new = 0x7f08018f;

    public static final int ic_image = 0x7f080190;

    public static final int ic_image_search = 0x7f080191;

    public static final int ic_keyboard_arrow_down = 0x7f080192;

    public static final int ic_keyboard_arrow_up = 0x7f080193;

    public static final int ic_language = 0x7f080195;

    public static final int ic_launcher_background = 0x7f080196;

    public static final int ic_no_file = 0x7f08019e;

    public static final int ic_pause_preview = 0x7f0801a0;

    public static final int ic_photo = 0x7f0801a1;

    public static final int ic_photo_big = 0x7f0801a2;

    public static final int ic_play_circle_filled = 0x7f0801a3;

    public static final int ic_play_preview = 0x7f0801a4;

    public static final int ic_premium = 0x7f0801a5;

    public static final int ic_premium_full_hd = 0x7f0801a6;

    public static final int ic_premium_percent = 0x7f0801a7;

    public static final int ic_privacy_policy = 0x7f0801a8;

    public static final int ic_rate_us = 0x7f0801ae;

    public static final int ic_recover_blue = 0x7f0801b2;

    public static final int ic_recover_blue_svg = 0x7f0801b3;

    public static final int ic_recover_gray = 0x7f0801b4;

    public static final int ic_recover_gray_svg = 0x7f0801b5;

    public static final int ic_recovered = 0x7f0801b6;

    public static final int ic_rename_file = 0x7f0801b7;

    public static final int ic_rm_all_ads = 0x7f0801b8;

    public static final int ic_save_langer_file = 0x7f0801b9;

    public static final int ic_scan_audio = 0x7f0801ba;

    public static final int ic_scan_photo = 0x7f0801bb;

    public static final int ic_scan_video = 0x7f0801bc;

    public static final int ic_search = 0x7f0801bd;

    public static final int ic_setting = 0x7f0801bf;

    public static final int ic_share_512 = 0x7f0801c0;

    public static final int ic_share_black = 0x7f0801c1;

    public static final int ic_share_gray = 0x7f0801c2;

    public static final int ic_share_outline = 0x7f0801c3;

    public static final int ic_share_outline_white = 0x7f0801c4;

    public static final int ic_share_white = 0x7f0801c5;

    public static final int ic_storage = 0x7f0801c6;

    public static final int ic_storage_black = 0x7f0801c7;

    public static final int ic_thumb_seekbar_preview = 0x7f0801c8;

    public static final int ic_tick_language = 0x7f0801c9;

    public static final int ic_turn_right = 0x7f0801ca;

    public static final int ic_uncheck = 0x7f0801cb;

    public static final int ic_uncheck_audio = 0x7f0801cc;

    public static final int ic_unfilled_star_60 = 0x7f0801cd;

    public static final int ic_unlimited = 0x7f0801ce;

    public static final int ic_video = 0x7f0801cf;

    public static final int ic_video_big = 0x7f0801d0;

    public static final int ic_video_cam = 0x7f0801d1;

    public static final int ic_watch_ads = 0x7f0801d3;

    public static final int ic_zoom_out_file = 0x7f0801d4;

    public static final int illustration_permission = 0x7f0801d5;

    public static final int illustration_welcome = 0x7f0801d6;

    public static final int img_premium = 0x7f0801d7;

    public static final int indicator_active = 0x7f0801d8;

    public static final int indicator_inactive = 0x7f0801d9;

    public static final int intro1 = 0x7f0801da;

    public static final int intro2 = 0x7f0801db;

    public static final int intro3 = 0x7f0801dc;

    public static final int light = 0x7f0801dd;

    public static final int most_value = 0x7f080295;

    public static final int note = 0x7f0802bc;

    public static final int oh = 0x7f0802cc;

    public static final int rating_bar = 0x7f0802cd;

    public static final int scared = 0x7f0802cf;

    public static final int smile = 0x7f0802d0;
  }

  public static final class font {
    private font() {}

    public static final int short_stack = 0x7f090005;
  }

  public static final class id {
    private id() {}

    public static final int adCollapseBanner = 0x7f0a0056;

    public static final int adViewParent = 0x7f0a0057;

    public static final int adViewRecovery = 0x7f0a0058;

    public static final int adViewStorage = 0x7f0a0059;

    public static final int bgInfoFile = 0x7f0a0078;

    public static final int bgIntro = 0x7f0a0079;

    public static final int bgLoading = 0x7f0a007a;

    public static final int bgProgressAudio = 0x7f0a007b;

    public static final int bgProgressPhoto = 0x7f0a007c;

    public static final int bgProgressVideo = 0x7f0a007d;

    public static final int blurView = 0x7f0a007f;

    public static final int btnBackStorage = 0x7f0a008d;

    public static final int btnBuy = 0x7f0a008e;

    public static final int btnCancel = 0x7f0a008f;

    public static final int btnCancelBack = 0x7f0a0090;

    public static final int btnCancelDel = 0x7f0a0091;

    public static final int btnCancelExitApp = 0x7f0a0092;

    public static final int btnClose = 0x7f0a0093;

    public static final int btnDelete = 0x7f0a0096;

    public static final int btnDeleteDetails = 0x7f0a0097;

    public static final int btnDeselectAll = 0x7f0a0098;

    public static final int btnExit = 0x7f0a009a;

    public static final int btnGetPremium = 0x7f0a009b;

    public static final int btnLanguage = 0x7f0a009d;

    public static final int btnLeaveExitApp = 0x7f0a009e;

    public static final int btnNext = 0x7f0a00a0;

    public static final int btnNoAds = 0x7f0a00a1;

    public static final int btnPremium = 0x7f0a00a2;

    public static final int btnRecover = 0x7f0a00a4;

    public static final int btnRecoverDetails = 0x7f0a00a5;

    public static final int btnRescan = 0x7f0a00a6;

    public static final int btnScan = 0x7f0a00a8;

    public static final int btnScanVideo = 0x7f0a00a9;

    public static final int btnSelectAll = 0x7f0a00aa;

    public static final int btnShareRecoveredDetails = 0x7f0a00ab;

    public static final int btnStart = 0x7f0a00ac;

    public static final int btnTickLanguage = 0x7f0a00ad;

    public static final int btnUpgrade = 0x7f0a00ae;

    public static final int btnWatchAds = 0x7f0a00af;

    public static final int cbFileAndFolder = 0x7f0a00b7;

    public static final int checkBoxAll = 0x7f0a00c0;

    public static final int checkBoxFileAudio = 0x7f0a00c1;

    public static final int checkBoxSelected = 0x7f0a00c2;

    public static final int checkboxFileRecovered = 0x7f0a00c4;

    public static final int circularProgressBar = 0x7f0a00c8;

    public static final int clsLanguage = 0x7f0a00ce;

    public static final int crvAudios = 0x7f0a00e7;

    public static final int crvOptionMenu = 0x7f0a00e8;

    public static final int crvOptionSelectStorage = 0x7f0a00e9;

    public static final int crvPhotos = 0x7f0a00ea;

    public static final int crvPreviewFile = 0x7f0a00eb;

    public static final int crvRate = 0x7f0a00ec;

    public static final int crvRecoveredFile = 0x7f0a00ed;

    public static final int crvRemoveAds = 0x7f0a00ee;

    public static final int crvScanFile = 0x7f0a00ef;

    public static final int crvSortMenu = 0x7f0a00f0;

    public static final int crvSubscribe = 0x7f0a00f1;

    public static final int crvVideos = 0x7f0a00f2;

    public static final int cslBgDetails = 0x7f0a00f4;

    public static final int cslHandleFileAndFolder = 0x7f0a00f5;

    public static final int cslLayoutDate = 0x7f0a00f6;

    public static final int cslLayoutLayout = 0x7f0a00f7;

    public static final int cslLayoutSize = 0x7f0a00f8;

    public static final int cslLoadingCopy = 0x7f0a00f9;

    public static final int cslNoFileFound = 0x7f0a00fa;

    public static final int cslNoFileRecovered = 0x7f0a00fb;

    public static final int cslPreviewActivity = 0x7f0a00fc;

    public static final int cslRateUs = 0x7f0a00fd;

    public static final int cslRecoverSuccess = 0x7f0a00fe;

    public static final int cslRecovering = 0x7f0a00ff;

    public static final int cslTopView = 0x7f0a0100;

    public static final int cvItemPhoto = 0x7f0a0106;

    public static final int cvPlayAudio = 0x7f0a0107;

    public static final int edtKeySearch = 0x7f0a012f;

    public static final int edtNameFolderFile = 0x7f0a0130;

    public static final int feedback = 0x7f0a016e;

    public static final int flCheckBoxFileAudio = 0x7f0a017c;

    public static final int flLoading = 0x7f0a017d;

    public static final int flOptionMenu = 0x7f0a017e;

    public static final int flRateUs = 0x7f0a017f;

    public static final int folder = 0x7f0a0182;

    public static final int frameLayout = 0x7f0a0185;

    public static final int guideline = 0x7f0a0195;

    public static final int guideline3 = 0x7f0a0196;

    public static final int guideline4 = 0x7f0a0197;

    public static final int guideline5 = 0x7f0a0198;

    public static final int guideline6 = 0x7f0a0199;

    public static final int guideline7 = 0x7f0a019a;

    public static final int guidelineButton = 0x7f0a019b;

    public static final int guidelineDetailsInfo = 0x7f0a019c;

    public static final int guidelineTopView = 0x7f0a019d;

    public static final int icCloseAudio = 0x7f0a01a7;

    public static final int icPlayAudio = 0x7f0a01a8;

    public static final int iconFile = 0x7f0a01aa;

    public static final int iconLoading = 0x7f0a01ab;

    public static final int imageView = 0x7f0a01b2;

    public static final int imageView10 = 0x7f0a01b3;

    public static final int imageView2 = 0x7f0a01b4;

    public static final int imageView3 = 0x7f0a01b5;

    public static final int imageView4 = 0x7f0a01b6;

    public static final int imageView5 = 0x7f0a01b7;

    public static final int imageView9 = 0x7f0a01b8;

    public static final int imageViewArrow = 0x7f0a01b9;

    public static final int imgIconFlag = 0x7f0a01ba;

    public static final int imvAction = 0x7f0a01bd;

    public static final int imvArrowDate = 0x7f0a01be;

    public static final int imvArrowLayout = 0x7f0a01bf;

    public static final int imvArrowSize = 0x7f0a01c0;

    public static final int imvAudioPreview = 0x7f0a01c1;

    public static final int imvBack = 0x7f0a01c2;

    public static final int imvBackDetailsInfo = 0x7f0a01c3;

    public static final int imvBackLoadingCopy = 0x7f0a01c4;

    public static final int imvBackPhoto = 0x7f0a01c5;

    public static final int imvBackRecoverSuccess = 0x7f0a01c6;

    public static final int imvBackRecovered = 0x7f0a01c7;

    public static final int imvBackScan = 0x7f0a01c8;

    public static final int imvBackVideo = 0x7f0a01c9;

    public static final int imvBtnRecover = 0x7f0a01ca;

    public static final int imvCategoryStorage = 0x7f0a01cb;

    public static final int imvCheckNo = 0x7f0a01cc;

    public static final int imvCheckUn = 0x7f0a01cd;

    public static final int imvCopy = 0x7f0a01ce;

    public static final int imvDelete = 0x7f0a01cf;

    public static final int imvDeleteDisable = 0x7f0a01d0;

    public static final int imvDeleteFile = 0x7f0a01d1;

    public static final int imvEmoji = 0x7f0a01d2;

    public static final int imvFile = 0x7f0a01d3;

    public static final int imvFileNotFound = 0x7f0a01d4;

    public static final int imvFileNotFoundSearch = 0x7f0a01d5;

    public static final int imvFileRecovered = 0x7f0a01d6;

    public static final int imvFullHd = 0x7f0a01d7;

    public static final int imvHome = 0x7f0a01d8;

    public static final int imvIconCam = 0x7f0a01d9;

    public static final int imvIconPlay = 0x7f0a01da;

    public static final int imvItemAudio = 0x7f0a01db;

    public static final int imvItemPhoto = 0x7f0a01dc;

    public static final int imvItemStorage = 0x7f0a01dd;

    public static final int imvLargeFile = 0x7f0a01de;

    public static final int imvMove = 0x7f0a01df;

    public static final int imvOptionMenu = 0x7f0a01e0;

    public static final int imvPlay = 0x7f0a01e1;

    public static final int imvPlayAudio = 0x7f0a01e2;

    public static final int imvPreviewBack = 0x7f0a01e3;

    public static final int imvPreviewDeleteFile = 0x7f0a01e4;

    public static final int imvPreviewFile = 0x7f0a01e5;

    public static final int imvPreviewShareFile = 0x7f0a01e6;

    public static final int imvRename = 0x7f0a01e7;

    public static final int imvScan = 0x7f0a01e8;

    public static final int imvSearch = 0x7f0a01e9;

    public static final int imvSelectAllDate = 0x7f0a01ea;

    public static final int imvSelectAllSize = 0x7f0a01eb;

    public static final int imvSelectFourColumns = 0x7f0a01ec;

    public static final int imvSelectNewestMonth = 0x7f0a01ed;

    public static final int imvSelectNewestSize = 0x7f0a01ee;

    public static final int imvSelectOldestMonth = 0x7f0a01ef;

    public static final int imvSelectOldestSize = 0x7f0a01f0;

    public static final int imvSelectThreeColumns = 0x7f0a01f1;

    public static final int imvSelectTwoColumns = 0x7f0a01f2;

    public static final int imvSelectedSortName = 0x7f0a01f3;

    public static final int imvSelectedSortSize = 0x7f0a01f4;

    public static final int imvSelectedSortTime = 0x7f0a01f5;

    public static final int imvSettings = 0x7f0a01f6;

    public static final int imvShare = 0x7f0a01f7;

    public static final int imvShareDisable = 0x7f0a01f8;

    public static final int imvShareFile = 0x7f0a01f9;

    public static final int imvSlideIcon = 0x7f0a01fa;

    public static final int imvToastDone = 0x7f0a01fb;

    public static final int imvZoomFile = 0x7f0a01fc;

    public static final int indicatorContainer = 0x7f0a0200;

    public static final int infoStorageSize = 0x7f0a0202;

    public static final int introSliderViewPage = 0x7f0a0204;

    public static final int ivBestValue = 0x7f0a020b;

    public static final int ivCountSelectFile = 0x7f0a020c;

    public static final int ivIcon = 0x7f0a020d;

    public static final int ivRecover = 0x7f0a020e;

    public static final int ivmArrowAudio = 0x7f0a0214;

    public static final int ivmArrowRecover = 0x7f0a0215;

    public static final int ivmArrowVideo = 0x7f0a0216;

    public static final int ivmAudio = 0x7f0a0217;

    public static final int ivmRecover = 0x7f0a0218;

    public static final int ivmScanType = 0x7f0a0219;

    public static final int ivmVideo = 0x7f0a021a;

    public static final int layoutAudio = 0x7f0a0220;

    public static final int layoutDisplayRecovering = 0x7f0a0221;

    public static final int layoutFileAndFolder = 0x7f0a0222;

    public static final int layoutFilterDate = 0x7f0a0223;

    public static final int layoutFilterLayout = 0x7f0a0224;

    public static final int layoutFilterSize = 0x7f0a0225;

    public static final int layoutFullNative = 0x7f0a0226;

    public static final int layoutInternalStorage = 0x7f0a0227;

    public static final int layoutLoadingCopy = 0x7f0a0229;

    public static final int layoutNoFileFound = 0x7f0a022a;

    public static final int layoutNoFileRecovered = 0x7f0a022b;

    public static final int layoutPhoto = 0x7f0a022c;

    public static final int layoutRecoverSuccess = 0x7f0a022d;

    public static final int layoutRecovered = 0x7f0a022e;

    public static final int layoutRecovering = 0x7f0a022f;

    public static final int layoutRecoveringDetails = 0x7f0a0230;

    public static final int layoutRescan = 0x7f0a0231;

    public static final int layoutTopViewDisplay = 0x7f0a0232;

    public static final int layoutVideo = 0x7f0a0233;

    public static final int lightView = 0x7f0a0239;

    public static final int lightViewAudio = 0x7f0a023a;

    public static final int lightViewVideo = 0x7f0a023b;

    public static final int linearLayout = 0x7f0a023f;

    public static final int linearLayout2 = 0x7f0a0240;

    public static final int llAmountFile = 0x7f0a0243;

    public static final int llBilledWeek = 0x7f0a0244;

    public static final int llContinue = 0x7f0a0245;

    public static final int llMoveCopy = 0x7f0a0246;

    public static final int llPremium = 0x7f0a0248;

    public static final int llProgress = 0x7f0a0249;

    public static final int llSelectPlan = 0x7f0a024a;

    public static final int llToastActionSuccess = 0x7f0a024b;

    public static final int llToastDeleteSuccess = 0x7f0a024c;

    public static final int llUpgradeNoAds = 0x7f0a024d;

    public static final int lnlDate = 0x7f0a0250;

    public static final int lnlLayout = 0x7f0a0251;

    public static final int lnlSize = 0x7f0a0252;

    public static final int lottieAnimationView = 0x7f0a0255;

    public static final int lottieSun = 0x7f0a0256;

    public static final int materialCardView = 0x7f0a025f;

    public static final int materialCardView2 = 0x7f0a0260;

    public static final int materialCardView3 = 0x7f0a0261;

    public static final int menuInternalStorage = 0x7f0a032e;

    public static final int menuNewFolder = 0x7f0a032f;

    public static final int menuSdCard = 0x7f0a0330;

    public static final int menuSortBy = 0x7f0a0331;

    public static final int menuSortByName = 0x7f0a0332;

    public static final int menuSortBySize = 0x7f0a0333;

    public static final int menuSortByTime = 0x7f0a0334;

    public static final int myTemplate = 0x7f0a0358;

    public static final int myTemplateIntro = 0x7f0a0359;

    public static final int myTemplateNativeA = 0x7f0a035a;

    public static final int myTemplateNativeB = 0x7f0a035b;

    public static final int myTemplateNativeC = 0x7f0a035c;

    public static final int myTemplateNativeD = 0x7f0a035d;

    public static final int myTemplatePermission = 0x7f0a035e;

    public static final int myTemplatePhoto = 0x7f0a035f;

    public static final int myTemplateSmall = 0x7f0a0360;

    public static final int myTemplateVideo = 0x7f0a0361;

    public static final int pbLoading = 0x7f0a039b;

    public static final int privacyPolicy = 0x7f0a03a4;

    public static final int progressBar = 0x7f0a03a6;

    public static final int progressBarAudio = 0x7f0a03a7;

    public static final int progressBarLinearCopy = 0x7f0a03a8;

    public static final int progressBarPhoto = 0x7f0a03a9;

    public static final int progressBarVideo = 0x7f0a03aa;

    public static final int rateUs = 0x7f0a03af;

    public static final int rbCheck = 0x7f0a03b2;

    public static final int rbRateUs = 0x7f0a03b3;

    public static final int rcvCollection = 0x7f0a03b4;

    public static final int rcvCollectionAudio = 0x7f0a03b5;

    public static final int rcvCollectionVideo = 0x7f0a03b6;

    public static final int rcvDisplayAllFile = 0x7f0a03b7;

    public static final int rcvPreviewItem = 0x7f0a03b8;

    public static final int rcvRecovered = 0x7f0a03b9;

    public static final int rcvStorage = 0x7f0a03ba;

    public static final int rcvStorageSearch = 0x7f0a03bb;

    public static final int relativeLayout9 = 0x7f0a03bd;

    public static final int rlContinueAudio = 0x7f0a03c7;

    public static final int rlContinueAudios = 0x7f0a03c8;

    public static final int rlContinueRecovered = 0x7f0a03c9;

    public static final int rlContinueRecovereds = 0x7f0a03ca;

    public static final int rlContinueVideo = 0x7f0a03cb;

    public static final int rlContinueVideos = 0x7f0a03cc;

    public static final int rlPayment = 0x7f0a03cd;

    public static final int rlRateUs = 0x7f0a03ce;

    public static final int rlRescan = 0x7f0a03cf;

    public static final int rlToastRecoverSuccess = 0x7f0a03d0;

    public static final int rvLanguage = 0x7f0a03d5;

    public static final int sbProgress = 0x7f0a03d9;

    public static final int shareApp = 0x7f0a03ef;

    public static final int swAllFileAccess = 0x7f0a041e;

    public static final int templateBottom = 0x7f0a042d;

    public static final int templateIntro = 0x7f0a042e;

    public static final int templateMiddle = 0x7f0a042f;

    public static final int templateTop = 0x7f0a0430;

    public static final int textView = 0x7f0a0438;

    public static final int textView1 = 0x7f0a0439;

    public static final int textView10 = 0x7f0a043a;

    public static final int textView11 = 0x7f0a043b;

    public static final int textView12 = 0x7f0a043c;

    public static final int textView13 = 0x7f0a043d;

    public static final int textView14 = 0x7f0a043e;

    public static final int textView15 = 0x7f0a043f;

    public static final int textView16 = 0x7f0a0440;

    public static final int textView17 = 0x7f0a0441;

    public static final int textView2 = 0x7f0a0442;

    public static final int textView20 = 0x7f0a0443;

    public static final int textView3 = 0x7f0a0444;

    public static final int textView4 = 0x7f0a0445;

    public static final int textView5 = 0x7f0a0446;

    public static final int textView6 = 0x7f0a0447;

    public static final int textView7 = 0x7f0a0448;

    public static final int textView8 = 0x7f0a0449;

    public static final int textView9 = 0x7f0a044a;

    public static final int tvAllDate = 0x7f0a046b;

    public static final int tvAllSize = 0x7f0a046c;

    public static final int tvAmountFile = 0x7f0a046d;

    public static final int tvAmountFileRecover = 0x7f0a046e;

    public static final int tvAudios = 0x7f0a046f;

    public static final int tvBtnRecover = 0x7f0a0470;

    public static final int tvButtonRate = 0x7f0a0471;

    public static final int tvCancelMoveCopy = 0x7f0a0472;

    public static final int tvCancelRename = 0x7f0a0473;

    public static final int tvCancelReplace = 0x7f0a0474;

    public static final int tvCategoryLoading = 0x7f0a0475;

    public static final int tvClickCollection = 0x7f0a0476;

    public static final int tvContainAds = 0x7f0a0477;

    public static final int tvContentMessage = 0x7f0a0478;

    public static final int tvContinue = 0x7f0a0479;

    public static final int tvCountFileAudio = 0x7f0a047a;

    public static final int tvCountSize = 0x7f0a047b;

    public static final int tvCurrentPath = 0x7f0a047c;

    public static final int tvCurrentTime = 0x7f0a047d;

    public static final int tvDateCreateFile = 0x7f0a047e;

    public static final int tvDateFile = 0x7f0a047f;

    public static final int tvDateFileRecovered = 0x7f0a0480;

    public static final int tvDescription = 0x7f0a0481;

    public static final int tvDivide = 0x7f0a0482;

    public static final int tvDurationFile = 0x7f0a0483;

    public static final int tvDurationFileAudio = 0x7f0a0484;

    public static final int tvDurationFiles = 0x7f0a0485;

    public static final int tvDurationTime = 0x7f0a0486;

    public static final int tvFastScan = 0x7f0a0487;

    public static final int tvFileFound = 0x7f0a0488;

    public static final int tvFourColumns = 0x7f0a0489;

    public static final int tvFullHd = 0x7f0a048a;

    public static final int tvGrantPermissionLater = 0x7f0a048b;

    public static final int tvInternalStorage = 0x7f0a048d;

    public static final int tvItemNameFile = 0x7f0a048e;

    public static final int tvLargeFile = 0x7f0a048f;

    public static final int tvLoadPercentage = 0x7f0a0490;

    public static final int tvMessage = 0x7f0a0491;

    public static final int tvMessageDialogReplace = 0x7f0a0492;

    public static final int tvMessageErrorReplace = 0x7f0a0493;

    public static final int tvMonthLy = 0x7f0a0494;

    public static final int tvNameApp = 0x7f0a0495;

    public static final int tvNameFile = 0x7f0a0496;

    public static final int tvNameFileAudio = 0x7f0a0497;

    public static final int tvNameFileCopy = 0x7f0a0498;

    public static final int tvNameFileOrFolder = 0x7f0a0499;

    public static final int tvNameFiles = 0x7f0a049a;

    public static final int tvNameFolderAudio = 0x7f0a049b;

    public static final int tvNameZeroFile = 0x7f0a049c;

    public static final int tvNewestMonth = 0x7f0a049d;

    public static final int tvNewestSize = 0x7f0a049e;

    public static final int tvNoAds = 0x7f0a049f;

    public static final int tvNoFileFound = 0x7f0a04a0;

    public static final int tvNoFileFoundSearch = 0x7f0a04a1;

    public static final int tvNumberChildFile = 0x7f0a04a2;

    public static final int tvNumberFound = 0x7f0a04a3;

    public static final int tvOkError = 0x7f0a04a4;

    public static final int tvOkErrorReplace = 0x7f0a04a5;

    public static final int tvOkRename = 0x7f0a04a6;

    public static final int tvOkReplace = 0x7f0a04a7;

    public static final int tvOldestMonth = 0x7f0a04a8;

    public static final int tvOldestSize = 0x7f0a04a9;

    public static final int tvPasteMoveCopy = 0x7f0a04aa;

    public static final int tvPathFile = 0x7f0a04ab;

    public static final int tvPathFiles = 0x7f0a04ac;

    public static final int tvPathFolderExist = 0x7f0a04ad;

    public static final int tvPathImage = 0x7f0a04ae;

    public static final int tvPathSaveToast = 0x7f0a04af;

    public static final int tvPermissionStatus = 0x7f0a04b0;

    public static final int tvPhotos = 0x7f0a04b1;

    public static final int tvPlanName = 0x7f0a04b2;

    public static final int tvPrice = 0x7f0a04b3;

    public static final int tvPriceBilledWeek = 0x7f0a04b4;

    public static final int tvPriceBuyLater = 0x7f0a04b5;

    public static final int tvPriceDiscount = 0x7f0a04b6;

    public static final int tvRecovery = 0x7f0a04b7;

    public static final int tvResolutionFile = 0x7f0a04b8;

    public static final int tvResolutionFiles = 0x7f0a04b9;

    public static final int tvResult = 0x7f0a04ba;

    public static final int tvSaveTo = 0x7f0a04bb;

    public static final int tvScanFile = 0x7f0a04bc;

    public static final int tvScanType = 0x7f0a04bd;

    public static final int tvSelected = 0x7f0a04be;

    public static final int tvSizeFile = 0x7f0a04bf;

    public static final int tvSizeFileAudio = 0x7f0a04c0;

    public static final int tvSuccess = 0x7f0a04c1;

    public static final int tvTapFile = 0x7f0a04c2;

    public static final int tvThreeColumns = 0x7f0a04c3;

    public static final int tvTimeCount = 0x7f0a04c4;

    public static final int tvTitle = 0x7f0a04c5;

    public static final int tvTitleCollection = 0x7f0a04c6;

    public static final int tvTitleDialog = 0x7f0a04c7;

    public static final int tvTitleHome = 0x7f0a04c8;

    public static final int tvTitleLoading = 0x7f0a04c9;

    public static final int tvTitleMessage = 0x7f0a04ca;

    public static final int tvTitleRescan = 0x7f0a04cb;

    public static final int tvTitleToast = 0x7f0a04cc;

    public static final int tvToastActionSuccess = 0x7f0a04cd;

    public static final int tvTotalFileRecover = 0x7f0a04ce;

    public static final int tvTwoColumns = 0x7f0a04cf;

    public static final int tvTypeFile = 0x7f0a04d0;

    public static final int tvUnlimited = 0x7f0a04d1;

    public static final int tvVideos = 0x7f0a04d2;

    public static final int tvView = 0x7f0a04d3;

    public static final int tvWeek = 0x7f0a04d4;

    public static final int tvWeekly = 0x7f0a04d5;

    public static final int tvWeeklyPay = 0x7f0a04d6;

    public static final int tvYearly = 0x7f0a04d7;

    public static final int txtNameCountry = 0x7f0a04dc;

    public static final int videoView = 0x7f0a04e5;

    public static final int videoViewPreview = 0x7f0a04e6;

    public static final int view2 = 0x7f0a04e8;

    public static final int viewAds = 0x7f0a04e9;

    public static final int viewBackground = 0x7f0a04ea;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_audio = 0x7f0d001c;

    public static final int activity_display_all_file = 0x7f0d001d;

    public static final int activity_file_details_info = 0x7f0d001e;

    public static final int activity_intro = 0x7f0d001f;

    public static final int activity_language = 0x7f0d0020;

    public static final int activity_main = 0x7f0d0021;

    public static final int activity_permission = 0x7f0d0022;

    public static final int activity_photo = 0x7f0d0023;

    public static final int activity_premium = 0x7f0d0024;

    public static final int activity_preview = 0x7f0d0025;

    public static final int activity_recovered = 0x7f0d0026;

    public static final int activity_scan_file = 0x7f0d0027;

    public static final int activity_settings = 0x7f0d0028;

    public static final int activity_splash_screen = 0x7f0d0029;

    public static final int activity_storage = 0x7f0d002a;

    public static final int activity_video = 0x7f0d002b;

    public static final int activity_welcome = 0x7f0d002c;

    public static final int custom_dialog_back_recover_file = 0x7f0d0037;

    public static final int custom_dialog_close_app = 0x7f0d0038;

    public static final int custom_dialog_confirm_file_replace = 0x7f0d0039;

    public static final int custom_dialog_create_folder_error = 0x7f0d003a;

    public static final int custom_dialog_delete = 0x7f0d003b;

    public static final int custom_dialog_error_rename = 0x7f0d003c;

    public static final int custom_dialog_rename = 0x7f0d003d;

    public static final int fragment_file_and_folder = 0x7f0d0059;

    public static final int fragment_full_native = 0x7f0d005a;

    public static final int fragment_intro_slide = 0x7f0d005b;

    public static final int fragment_rate_us = 0x7f0d005c;

    public static final int fragment_scan_file = 0x7f0d005d;

    public static final int fragment_search = 0x7f0d005e;

    public static final int item_audio = 0x7f0d006c;

    public static final int item_audio_file = 0x7f0d006d;

    public static final int item_collection = 0x7f0d006e;

    public static final int item_native_ads = 0x7f0d006f;

    public static final int item_photo = 0x7f0d0070;

    public static final int item_recovered_file = 0x7f0d0071;

    public static final int item_storage = 0x7f0d0072;

    public static final int layout_date = 0x7f0d0073;

    public static final int layout_finished_zero_file_found = 0x7f0d0076;

    public static final int layout_full_native = 0x7f0d0077;

    public static final int layout_item_language = 0x7f0d0078;

    public static final int layout_layout = 0x7f0d0079;

    public static final int layout_loading_copy = 0x7f0d007b;

    public static final int layout_no_file_recovered = 0x7f0d007c;

    public static final int layout_recover_success = 0x7f0d007d;

    public static final int layout_recovering = 0x7f0d007e;

    public static final int layout_rescan = 0x7f0d007f;

    public static final int layout_size = 0x7f0d0080;

    public static final int popup_get_premium = 0x7f0d00f6;

    public static final int popup_premium = 0x7f0d00f7;

    public static final int popup_premium_black_friday = 0x7f0d00f8;

    public static final int slide_item_container = 0x7f0d00fd;

    public static final int top_view_display_file = 0x7f0d0101;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_foreground = 0x7f0f0001;

    public static final int ic_launcher_round = 0x7f0f0002;
  }

  public static final class raw {
    private raw() {}

    public static final int anim_rescan_blue = 0x7f110000;

    public static final int anim_rescan_white = 0x7f110001;

    public static final int language_animation_blue = 0x7f110007;

    public static final int success_animation_2 = 0x7f110008;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f12001d;

    public static final int app_name_short = 0x7f12001e;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f120034;

    public static final int divide = 0x7f120062;

    public static final int email_feedback = 0x7f120075;

    public static final int facebook_app_id = 0x7f1200b2;

    public static final int fb_login_protocol_scheme = 0x7f1200b6;

    public static final int file_not_found = 0x7f1200b7;

    public static final int finished = 0x7f1200de;

    public static final int gcm_defaultSenderId = 0x7f1200e0;

    public static final int google_api_key = 0x7f1200e4;

    public static final int google_app_id = 0x7f1200e5;

    public static final int google_crash_reporting_api_key = 0x7f1200e6;

    public static final int google_storage_bucket = 0x7f1200e7;

    public static final int link_privacy_policy = 0x7f1200f2;

    public static final int not_found = 0x7f12017e;

    public static final int project_id = 0x7f120192;

    public static final int txt_50_percent = 0x7f12023f;

    public static final int txt_all = 0x7f120240;

    public static final int txt_all_file_access = 0x7f120241;

    public static final int txt_already_exists = 0x7f120242;

    public static final int txt_audio = 0x7f120243;

    public static final int txt_audio_recovery = 0x7f120244;

    public static final int txt_audios = 0x7f120245;

    public static final int txt_audios_no_cap = 0x7f120246;

    public static final int txt_audios_were_found = 0x7f120247;

    public static final int txt_billed_week = 0x7f120248;

    public static final int txt_buy_at_a_special_price = 0x7f120249;

    public static final int txt_cancel = 0x7f12024a;

    public static final int txt_cancel_buy_late = 0x7f12024b;

    public static final int txt_cannot_copy_to_itself = 0x7f12024c;

    public static final int txt_cannot_create_folder = 0x7f12024d;

    public static final int txt_cannot_move_to_itself = 0x7f12024e;

    public static final int txt_cannot_rename = 0x7f12024f;

    public static final int txt_close_internal_storage = 0x7f120251;

    public static final int txt_confirm_replace = 0x7f120252;

    public static final int txt_content_dialog_back_recover_file = 0x7f120254;

    public static final int txt_content_dialog_delete = 0x7f120255;

    public static final int txt_content_dialog_leave = 0x7f120256;

    public static final int txt_content_five_star = 0x7f120257;

    public static final int txt_content_one_to_four_star = 0x7f120259;

    public static final int txt_content_permission = 0x7f12025a;

    public static final int txt_content_rate_us = 0x7f12025b;

    public static final int txt_content_recover = 0x7f12025c;

    public static final int txt_content_toast_replace = 0x7f12025d;

    public static final int txt_continue = 0x7f12025e;

    public static final int txt_continue_all = 0x7f12025f;

    public static final int txt_continue_audio = 0x7f120260;

    public static final int txt_continue_photo = 0x7f120261;

    public static final int txt_continue_recover = 0x7f120262;

    public static final int txt_continue_video = 0x7f120263;

    public static final int txt_copy = 0x7f120264;

    public static final int txt_copying = 0x7f120265;

    public static final int txt_date = 0x7f120266;

    public static final int txt_delete = 0x7f120267;

    public static final int txt_delete_successfully = 0x7f120268;

    public static final int txt_deleting = 0x7f120269;

    public static final int txt_description_intro_1 = 0x7f12026b;

    public static final int txt_description_intro_2 = 0x7f12026c;

    public static final int txt_description_intro_3 = 0x7f12026d;

    public static final int txt_deselect_all = 0x7f12026e;

    public static final int txt_duplicate = 0x7f120270;

    public static final int txt_duration = 0x7f120271;

    public static final int txt_enable_ad_free = 0x7f120272;

    public static final int txt_error = 0x7f120273;

    public static final int txt_exit = 0x7f120274;

    public static final int txt_fail_to_load_ads_please_check_your_network_and_try_again = 0x7f120275;

    public static final int txt_fast_scan = 0x7f120276;

    public static final int txt_feedback = 0x7f120277;

    public static final int txt_file_recovery = 0x7f120278;

    public static final int txt_file_save_to = 0x7f120279;

    public static final int txt_four_columns = 0x7f12027a;

    public static final int txt_full_hd_photo = 0x7f12027b;

    public static final int txt_full_hd_photo_ = 0x7f12027c;

    public static final int txt_full_hd_video = 0x7f12027d;

    public static final int txt_get_it_now = 0x7f12027e;

    public static final int txt_get_premium = 0x7f12027f;

    public static final int txt_grant_permission_later = 0x7f120281;

    public static final int txt_help_to_improve_us_body = 0x7f120282;

    public static final int txt_help_to_improve_us_email_subject = 0x7f120283;

    public static final int txt_info_storage = 0x7f120284;

    public static final int txt_internal_storage = 0x7f120285;

    public static final int txt_junk_remover = 0x7f120286;

    public static final int txt_language = 0x7f120287;

    public static final int txt_large_file_recovery = 0x7f120288;

    public static final int txt_layout = 0x7f120289;

    public static final int txt_leave = 0x7f12028a;

    public static final int txt_let_get_start = 0x7f12028b;

    public static final int txt_lg_system = 0x7f12028c;

    public static final int txt_lg_viet_nam = 0x7f12028d;

    public static final int txt_max_to_min = 0x7f12028f;

    public static final int txt_min_to_max = 0x7f120291;

    public static final int txt_month = 0x7f120292;

    public static final int txt_month_ = 0x7f120293;

    public static final int txt_monthly = 0x7f120294;

    public static final int txt_monthly_payment = 0x7f120295;

    public static final int txt_monthly_plan = 0x7f120296;

    public static final int txt_move = 0x7f120297;

    public static final int txt_moving = 0x7f120298;

    public static final int txt_name = 0x7f120299;

    public static final int txt_new_folder = 0x7f12029a;

    public static final int txt_new_name_folder = 0x7f12029b;

    public static final int txt_newest = 0x7f12029c;

    public static final int txt_next = 0x7f12029d;

    public static final int txt_no_ads = 0x7f12029e;

    public static final int txt_no_file_recovered = 0x7f1202a0;

    public static final int txt_no_mail_found = 0x7f1202a1;

    public static final int txt_notify_no_sd_card = 0x7f1202a2;

    public static final int txt_off = 0x7f1202a3;

    public static final int txt_oh_no = 0x7f1202a4;

    public static final int txt_ok = 0x7f1202a5;

    public static final int txt_oldest = 0x7f1202a6;

    public static final int txt_paste = 0x7f1202a7;

    public static final int txt_path = 0x7f1202a8;

    public static final int txt_permission = 0x7f1202a9;

    public static final int txt_permission_allow = 0x7f1202aa;

    public static final int txt_permission_not_allow = 0x7f1202ab;

    public static final int txt_photo = 0x7f1202ac;

    public static final int txt_photo_recovery = 0x7f1202ad;

    public static final int txt_photos = 0x7f1202ae;

    public static final int txt_photos_no_cap = 0x7f1202af;

    public static final int txt_photos_were_found = 0x7f1202b0;

    public static final int txt_please_enter_name = 0x7f1202b1;

    public static final int txt_premium = 0x7f1202b2;

    public static final int txt_premium_mess = 0x7f1202b3;

    public static final int txt_privacy = 0x7f1202b4;

    public static final int txt_rate = 0x7f1202b5;

    public static final int txt_rate_us = 0x7f1202b6;

    public static final int txt_recover = 0x7f1202b7;

    public static final int txt_recover_files = 0x7f1202b8;

    public static final int txt_recover_success = 0x7f1202b9;

    public static final int txt_recovered = 0x7f1202ba;

    public static final int txt_recovered_successfully = 0x7f1202bb;

    public static final int txt_recovering = 0x7f1202bc;

    public static final int txt_recovery = 0x7f1202bd;

    public static final int txt_remove_ads = 0x7f1202be;

    public static final int txt_remove_all_ads = 0x7f1202bf;

    public static final int txt_remove_junk = 0x7f1202c0;

    public static final int txt_rename = 0x7f1202c1;

    public static final int txt_rename_file = 0x7f1202c2;

    public static final int txt_rescan = 0x7f1202c3;

    public static final int txt_resolution = 0x7f1202c4;

    public static final int txt_restore_full_hd_photo = 0x7f1202c5;

    public static final int txt_restore_full_hd_video = 0x7f1202c6;

    public static final int txt_result = 0x7f1202c7;

    public static final int txt_scan_delete_audios = 0x7f1202c9;

    public static final int txt_scan_delete_photos = 0x7f1202ca;

    public static final int txt_scan_delete_videos = 0x7f1202cb;

    public static final int txt_scan_faster = 0x7f1202cc;

    public static final int txt_scan_your_audio = 0x7f1202cd;

    public static final int txt_scan_your_photo = 0x7f1202ce;

    public static final int txt_scan_your_video = 0x7f1202cf;

    public static final int txt_scanning = 0x7f1202d0;

    public static final int txt_screenshot = 0x7f1202d1;

    public static final int txt_sd_card = 0x7f1202d2;

    public static final int txt_seepd_up_scanning_now = 0x7f1202d3;

    public static final int txt_select = 0x7f1202d4;

    public static final int txt_select_all = 0x7f1202d5;

    public static final int txt_setting_up_your_app = 0x7f1202d6;

    public static final int txt_settings = 0x7f1202d7;

    public static final int txt_share = 0x7f1202d8;

    public static final int txt_share_app = 0x7f1202d9;

    public static final int txt_size = 0x7f1202da;

    public static final int txt_sort_by = 0x7f1202db;

    public static final int txt_sort_by_name = 0x7f1202dc;

    public static final int txt_sort_by_size = 0x7f1202dd;

    public static final int txt_sort_by_time = 0x7f1202de;

    public static final int txt_start = 0x7f1202df;

    public static final int txt_subscribe_now = 0x7f1202e0;

    public static final int txt_tap_rescan_audio = 0x7f1202e1;

    public static final int txt_tap_rescan_photo = 0x7f1202e2;

    public static final int txt_tap_rescan_video = 0x7f1202e3;

    public static final int txt_tap_scan_audio = 0x7f1202e4;

    public static final int txt_tap_scan_photo = 0x7f1202e5;

    public static final int txt_tap_scan_video = 0x7f1202e6;

    public static final int txt_thank_trust = 0x7f1202e7;

    public static final int txt_this_action_contain_ads = 0x7f1202e9;

    public static final int txt_three_columns = 0x7f1202ea;

    public static final int txt_time_count_black_friday = 0x7f1202eb;

    public static final int txt_time_left_for_the_offer = 0x7f1202ec;

    public static final int txt_title_dialog_back_recover_file = 0x7f1202ee;

    public static final int txt_title_dialog_delete = 0x7f1202ef;

    public static final int txt_title_intro_2 = 0x7f1202f1;

    public static final int txt_title_intro_3 = 0x7f1202f2;

    public static final int txt_to = 0x7f1202f4;

    public static final int txt_total = 0x7f1202f5;

    public static final int txt_two_columns = 0x7f1202f6;

    public static final int txt_unlimited_recoverd = 0x7f1202f7;

    public static final int txt_unlimited_recovery = 0x7f1202f8;

    public static final int txt_up_to = 0x7f1202f9;

    public static final int txt_upgrade = 0x7f1202fa;

    public static final int txt_video = 0x7f1202fb;

    public static final int txt_video_recovery = 0x7f1202fc;

    public static final int txt_videos = 0x7f1202fd;

    public static final int txt_videos_no_cap = 0x7f1202fe;

    public static final int txt_videos_were_found = 0x7f1202ff;

    public static final int txt_view = 0x7f120300;

    public static final int txt_view_all = 0x7f120301;

    public static final int txt_watch_an_ads = 0x7f120302;

    public static final int txt_week = 0x7f120303;

    public static final int txt_week_ = 0x7f120304;

    public static final int txt_weekly = 0x7f120305;

    public static final int txt_weekly_payment = 0x7f120306;

    public static final int txt_weekly_plan = 0x7f120307;

    public static final int txt_welcome_to = 0x7f120308;

    public static final int txt_what_a_pity = 0x7f120309;

    public static final int txt_year = 0x7f12030a;

    public static final int txt_year_ = 0x7f12030b;

    public static final int txt_yearly = 0x7f12030c;

    public static final int txt_yearly_payment = 0x7f12030d;

    public static final int txt_yearly_plan = 0x7f12030e;

    public static final int txt_your_special_gift = 0x7f12030f;

    public static final int zero = 0x7f120313;
  }

  public static final class style {
    private style() {}

    public static final int Base_Theme_FileManagerFileRecovery = 0x7f13005a;

    public static final int SwitchTheme = 0x7f1301f7;

    public static final int Theme_FileManagerFileRecovery = 0x7f130292;

    public static final int foodRatingBar = 0x7f1304d2;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f150000;

    public static final int data_extraction_rules = 0x7f150002;

    public static final int provider_file_paths = 0x7f150006;

    public static final int remote_config_defaults = 0x7f150007;
  }
}
