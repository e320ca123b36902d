package it.app.playnook.games;

public final class R {
  private R() {}

  public static final class attr {
    public static final int activeDotColor = 0x7f010024;
    public static final int activeDotIcon = 0x7f010025;
    public static final int activeDotIndex = 0x7f010026;
    public static final int cumulativeDots = 0x7f010159;
    public static final int dotSize = 0x7f01017f;
    public static final int inactiveDotColor = 0x7f01022e;
    public static final int inactiveDotIcon = 0x7f01022f;
    public static final int numberDots = 0x7f010357;
    public static final int spacing = 0x7f0103d0;

    private attr() {}
  }

  public static final class color {
    public static final int black = 0x7f050021;
    public static final int dr_switch_thumb_color = 0x7f05007a;
    public static final int dr_switch_track_color = 0x7f05007b;
    public static final int green = 0x7f050080;
    public static final int ic_launcher_background = 0x7f050083;
    public static final int primary_10 = 0x7f050315;
    public static final int primary_50 = 0x7f050316;
    public static final int primary_80 = 0x7f050317;
    public static final int purple_200 = 0x7f050320;
    public static final int purple_500 = 0x7f050321;
    public static final int purple_700 = 0x7f050322;
    public static final int secondary_10 = 0x7f050325;
    public static final int secondary_20 = 0x7f050326;
    public static final int secondary_30 = 0x7f050327;
    public static final int secondary_40 = 0x7f050328;
    public static final int secondary_50 = 0x7f050329;
    public static final int secondary_60 = 0x7f05032a;
    public static final int secondary_70 = 0x7f05032b;
    public static final int secondary_80 = 0x7f05032c;
    public static final int secondary_90 = 0x7f05032d;
    public static final int secondary_95 = 0x7f05032e;
    public static final int teal_200 = 0x7f050339;
    public static final int teal_700 = 0x7f05033a;
    public static final int transparent = 0x7f05033d;
    public static final int white = 0x7f05033e;

    private color() {}
  }

  public static final class dimen {
    public static final int standard_margin = 0x7f06033b;

    private dimen() {}
  }

  public static final class drawable {
    public static final int dr_bg_rounder = 0x7f0700c4;
    public static final int dr_cursor = 0x7f0700c5;
    public static final int dr_gradient_10 = 0x7f0700c6;
    public static final int dr_gradient_20 = 0x7f0700c7;
    public static final int dr_gradient_subscribe = 0x7f0700c8;
    public static final int dr_horizontal_gradient_20 = 0x7f0700c9;
    public static final int dr_tab_item = 0x7f0700ca;
    public static final int ic_account = 0x7f0700cd;
    public static final int ic_arraw_next = 0x7f0700ce;
    public static final int ic_arrow = 0x7f0700cf;
    public static final int ic_buy = 0x7f0700d1;
    public static final int ic_cart = 0x7f0700d8;
    public static final int ic_checkmate = 0x7f0700d9;
    public static final int ic_checkpoint = 0x7f0700da;
    public static final int ic_checkpoint_line = 0x7f0700db;
    public static final int ic_close = 0x7f0700de;
    public static final int ic_contacts = 0x7f0700df;
    public static final int ic_cup = 0x7f0700e0;
    public static final int ic_game_settings = 0x7f0700e1;
    public static final int ic_gold = 0x7f0700e2;
    public static final int ic_google = 0x7f0700e3;
    public static final int ic_home = 0x7f0700e4;
    public static final int ic_info = 0x7f0700e5;
    public static final int ic_info_empy = 0x7f0700e6;
    public static final int ic_karma = 0x7f0700e7;
    public static final int ic_language = 0x7f0700e9;
    public static final int ic_launcher_background = 0x7f0700ea;
    public static final int ic_launcher_foreground = 0x7f0700eb;
    public static final int ic_library = 0x7f0700ec;
    public static final int ic_logo = 0x7f0700ed;
    public static final int ic_mail = 0x7f0700f1;
    public static final int ic_notifications = 0x7f0700f6;
    public static final int ic_onboarding = 0x7f0700f7;
    public static final int ic_only_text = 0x7f0700f8;
    public static final int ic_partner_exchange = 0x7f0700fa;
    public static final int ic_pause = 0x7f0700fd;
    public static final int ic_play = 0x7f0700fe;
    public static final int ic_points_alert_bg = 0x7f0700ff;
    public static final int ic_points_title = 0x7f070100;
    public static final int ic_previous = 0x7f070101;
    public static final int ic_privacy = 0x7f070102;
    public static final int ic_punti_vittoria = 0x7f070103;
    public static final int ic_replay = 0x7f070104;
    public static final int ic_settings = 0x7f070106;
    public static final int ic_share = 0x7f070107;
    public static final int ic_share_link = 0x7f070108;
    public static final int ic_skip = 0x7f070109;
    public static final int ic_text_and_audio = 0x7f07010a;
    public static final int ic_text_large = 0x7f07010b;
    public static final int ic_text_medium = 0x7f07010c;
    public static final int ic_text_small = 0x7f07010d;
    public static final int ic_tic = 0x7f07010e;
    public static final int ic_user = 0x7f07010f;
    public static final int ic_you = 0x7f070110;
    public static final int img_onboarding_bg = 0x7f070113;
    public static final int img_points_title_bg = 0x7f070114;

    private drawable() {}
  }

  public static final class id {
    public static final int actor_container = 0x7f080044;
    public static final int actor_image = 0x7f080045;
    public static final int actor_text = 0x7f080046;
    public static final int background = 0x7f080058;
    public static final int background_button = 0x7f080059;
    public static final int badge_icon = 0x7f08005a;
    public static final int badge_text = 0x7f08005b;
    public static final int bottom_container = 0x7f080068;
    public static final int c_headline = 0x7f080072;
    public static final int c_list = 0x7f080073;
    public static final int c_title = 0x7f080074;
    public static final int ce_author = 0x7f080079;
    public static final int ce_episode = 0x7f08007a;
    public static final int ce_image = 0x7f08007b;
    public static final int ce_image_container = 0x7f08007c;
    public static final int ce_season = 0x7f08007d;
    public static final int ce_title = 0x7f08007e;
    public static final int checkpoint_icon_left = 0x7f080088;
    public static final int checkpoint_icon_right = 0x7f080089;
    public static final int checkpoint_text = 0x7f08008a;
    public static final int choice_index = 0x7f08008b;
    public static final int choice_index_container = 0x7f08008c;
    public static final int choice_text = 0x7f08008d;
    public static final int choice_text_container = 0x7f08008e;
    public static final int ci_image = 0x7f080090;
    public static final int ci_play_container = 0x7f080091;
    public static final int ci_play_icon = 0x7f080092;
    public static final int ci_title_image = 0x7f080093;
    public static final int close = 0x7f080099;
    public static final int close_container = 0x7f08009a;
    public static final int content = 0x7f0800ab;
    public static final int content_container = 0x7f0800ad;
    public static final int cs_badge = 0x7f0800b3;
    public static final int cs_badge_container = 0x7f0800b4;
    public static final int cs_descr = 0x7f0800b5;
    public static final int cs_head = 0x7f0800b6;
    public static final int cs_image = 0x7f0800b7;
    public static final int cs_image_container = 0x7f0800b8;
    public static final int cs_play_container = 0x7f0800b9;
    public static final int cs_play_icon = 0x7f0800ba;
    public static final int cs_text = 0x7f0800bb;
    public static final int cs_title = 0x7f0800bc;
    public static final int cs_title_container = 0x7f0800bd;
    public static final int css_badge = 0x7f0800be;
    public static final int css_descr = 0x7f0800bf;
    public static final int css_discover = 0x7f0800c0;
    public static final int css_discover_container = 0x7f0800c1;
    public static final int css_image = 0x7f0800c2;
    public static final int css_reminder = 0x7f0800c3;
    public static final int css_reminder_container = 0x7f0800c4;
    public static final int css_title = 0x7f0800c5;
    public static final int description = 0x7f0800d0;
    public static final int dice = 0x7f0800d7;
    public static final int dice_result = 0x7f0800d8;
    public static final int dice_text = 0x7f0800d9;
    public static final int dice_text_container = 0x7f0800da;
    public static final int episode_count = 0x7f0800f8;
    public static final int episode_image = 0x7f0800f9;
    public static final int episode_number = 0x7f0800fa;
    public static final int episode_summary = 0x7f0800fb;
    public static final int forgot = 0x7f08010e;
    public static final int forgot_container = 0x7f08010f;
    public static final int game_bottom_container = 0x7f080112;
    public static final int game_checkpoints_buttons = 0x7f080113;
    public static final int game_choice_buttons = 0x7f080114;
    public static final int game_close = 0x7f080115;
    public static final int game_end_buttons = 0x7f080116;
    public static final int game_end_text = 0x7f080117;
    public static final int game_end_title_text = 0x7f080118;
    public static final int game_gold_anim = 0x7f080119;
    public static final int game_gold_container = 0x7f08011a;
    public static final int game_gold_label = 0x7f08011b;
    public static final int game_gold_stat = 0x7f08011c;
    public static final int game_header_container = 0x7f08011d;
    public static final int game_image = 0x7f08011e;
    public static final int game_karma_anim = 0x7f08011f;
    public static final int game_karma_container = 0x7f080120;
    public static final int game_karma_label = 0x7f080121;
    public static final int game_karma_stat = 0x7f080122;
    public static final int game_logo = 0x7f080123;
    public static final int game_play_pause = 0x7f080124;
    public static final int game_play_pause_icon = 0x7f080125;
    public static final int game_player = 0x7f080126;
    public static final int game_player_container = 0x7f080127;
    public static final int game_progress = 0x7f080128;
    public static final int game_settings = 0x7f080129;
    public static final int game_skip = 0x7f08012a;
    public static final int game_stats_container = 0x7f08012b;
    public static final int game_texts = 0x7f08012c;
    public static final int go = 0x7f080130;
    public static final int go_container = 0x7f080131;
    public static final int go_next = 0x7f080132;
    public static final int google_sign_in = 0x7f080134;
    public static final int google_sign_in_container = 0x7f080135;
    public static final int h_badge = 0x7f08013a;
    public static final int h_badge_container = 0x7f08013b;
    public static final int h_button = 0x7f08013c;
    public static final int h_button_container = 0x7f08013d;
    public static final int h_image = 0x7f08013e;
    public static final int h_title = 0x7f08013f;
    public static final int home_list = 0x7f080146;
    public static final int icon = 0x7f080148;
    public static final int image = 0x7f08014e;
    public static final int info = 0x7f080153;
    public static final int info_container = 0x7f080154;
    public static final int info_separator = 0x7f080155;
    public static final int l_icon = 0x7f08015d;
    public static final int l_points = 0x7f08015e;
    public static final int l_rank = 0x7f08015f;
    public static final int l_title = 0x7f080160;
    public static final int language_badge = 0x7f080162;
    public static final int language_badge_container = 0x7f080163;
    public static final int le_episode = 0x7f080166;
    public static final int le_image = 0x7f080167;
    public static final int le_image_container = 0x7f080168;
    public static final int le_season = 0x7f080169;
    public static final int leaderboards = 0x7f08016a;
    public static final int library_list = 0x7f08016e;
    public static final int library_no_data = 0x7f08016f;
    public static final int library_subtitle = 0x7f080170;
    public static final int library_title = 0x7f080171;
    public static final int loading = 0x7f080178;
    public static final int loading_container = 0x7f080179;
    public static final int loading_text = 0x7f08017a;
    public static final int logo = 0x7f08017b;
    public static final int mail = 0x7f08017e;
    public static final int mail_layout = 0x7f08017f;
    public static final int main = 0x7f080180;
    public static final int mic = 0x7f08019e;
    public static final int name = 0x7f0801c2;
    public static final int name_container = 0x7f0801c3;
    public static final int name_layout = 0x7f0801c4;
    public static final int navigation = 0x7f0801c5;
    public static final int navigation_home = 0x7f0801cd;
    public static final int navigation_library = 0x7f0801ce;
    public static final int navigation_you = 0x7f0801cf;
    public static final int next = 0x7f0801d2;
    public static final int next_container = 0x7f0801d3;
    public static final int page_anim = 0x7f0801ef;
    public static final int page_logo = 0x7f0801f0;
    public static final int page_progress = 0x7f0801f1;
    public static final int page_setting = 0x7f0801f2;
    public static final int page_setting_container = 0x7f0801f3;
    public static final int page_subtitle = 0x7f0801f4;
    public static final int page_title = 0x7f0801f5;
    public static final int pages = 0x7f0801f6;
    public static final int panel = 0x7f0801f7;
    public static final int panel_container = 0x7f0801f8;
    public static final int password = 0x7f0801fe;
    public static final int password_layout = 0x7f0801ff;
    public static final int points = 0x7f080206;
    public static final int points_container = 0x7f080207;
    public static final int privacy = 0x7f08020c;
    public static final int profile_detail = 0x7f08020d;
    public static final int profile_list = 0x7f08020e;
    public static final int profile_no_data = 0x7f08020f;
    public static final int profile_title = 0x7f080210;
    public static final int progress = 0x7f080211;
    public static final int re_image = 0x7f080217;
    public static final int re_image_container = 0x7f080218;
    public static final int re_number = 0x7f080219;
    public static final int re_play_container = 0x7f08021a;
    public static final int re_play_icon = 0x7f08021b;
    public static final int re_progress = 0x7f08021c;
    public static final int re_title = 0x7f08021d;
    public static final int restart = 0x7f080220;
    public static final int restart_checkpoint = 0x7f080221;
    public static final int restart_checkpoint_container = 0x7f080222;
    public static final int restart_container = 0x7f080223;
    public static final int restart_scratch = 0x7f080224;
    public static final int restart_scratch_container = 0x7f080225;
    public static final int s_arrow = 0x7f08022e;
    public static final int s_icon = 0x7f08022f;
    public static final int s_title = 0x7f080230;
    public static final int scroll_container = 0x7f08023a;
    public static final int se_badge = 0x7f08023c;
    public static final int se_badge_container = 0x7f08023d;
    public static final int se_badge_icon = 0x7f08023e;
    public static final int se_number = 0x7f08023f;
    public static final int se_title = 0x7f080240;
    public static final int season_list = 0x7f08024b;
    public static final int season_title = 0x7f08024c;
    public static final int settings = 0x7f080251;
    public static final int settings_audio = 0x7f080252;
    public static final int settings_auto = 0x7f080253;
    public static final int settings_auto_info = 0x7f080254;
    public static final int settings_auto_label = 0x7f080255;
    public static final int settings_game_type_info = 0x7f080256;
    public static final int settings_game_type_title = 0x7f080257;
    public static final int settings_icon_audio = 0x7f080258;
    public static final int settings_icon_large = 0x7f080259;
    public static final int settings_icon_medium = 0x7f08025a;
    public static final int settings_icon_small = 0x7f08025b;
    public static final int settings_icon_text = 0x7f08025c;
    public static final int settings_large = 0x7f08025d;
    public static final int settings_medium = 0x7f08025e;
    public static final int settings_read_description = 0x7f08025f;
    public static final int settings_read_description_info = 0x7f080260;
    public static final int settings_read_description_label = 0x7f080261;
    public static final int settings_restart = 0x7f080262;
    public static final int settings_restart_container = 0x7f080263;
    public static final int settings_restart_title = 0x7f080264;
    public static final int settings_small = 0x7f080265;
    public static final int settings_text = 0x7f080266;
    public static final int settings_text_large = 0x7f080267;
    public static final int settings_text_medium = 0x7f080268;
    public static final int settings_text_size_info = 0x7f080269;
    public static final int settings_text_size_title = 0x7f08026a;
    public static final int settings_text_small = 0x7f08026b;
    public static final int settings_type_audio = 0x7f08026c;
    public static final int settings_type_text = 0x7f08026d;
    public static final int settings_use_microphone = 0x7f08026e;
    public static final int settings_use_microphone_info = 0x7f08026f;
    public static final int settings_use_microphone_label = 0x7f080270;
    public static final int sh_badge_container = 0x7f080271;
    public static final int sh_button = 0x7f080272;
    public static final int sh_button_container = 0x7f080273;
    public static final int sh_discover = 0x7f080274;
    public static final int sh_episode_count = 0x7f080275;
    public static final int sh_image = 0x7f080276;
    public static final int sh_language_badge = 0x7f080277;
    public static final int sh_language_badge_container = 0x7f080278;
    public static final int sh_season_badge = 0x7f080279;
    public static final int sh_season_title = 0x7f08027a;
    public static final int sh_text = 0x7f08027b;
    public static final int share = 0x7f08027c;
    public static final int share_button = 0x7f08027d;
    public static final int share_button_container = 0x7f08027e;
    public static final int share_container = 0x7f08027f;
    public static final int share_icon = 0x7f080280;
    public static final int share_subtitle = 0x7f080281;
    public static final int share_title = 0x7f080282;
    public static final int sign_in = 0x7f080287;
    public static final int sign_in_container = 0x7f080288;
    public static final int sign_up = 0x7f080289;
    public static final int sign_up_container = 0x7f08028a;
    public static final int sp_detail = 0x7f080294;
    public static final int sp_icon = 0x7f080295;
    public static final int sp_title = 0x7f080296;
    public static final int ss_button = 0x7f0802a2;
    public static final int ss_button_container = 0x7f0802a3;
    public static final int ss_detail = 0x7f0802a4;
    public static final int ss_icon = 0x7f0802a5;
    public static final int ss_title = 0x7f0802a6;
    public static final int sub_button = 0x7f0802b1;
    public static final int sub_button_container = 0x7f0802b2;
    public static final int sub_container = 0x7f0802b3;
    public static final int sub_icon = 0x7f0802b4;
    public static final int sub_info = 0x7f0802b5;
    public static final int sub_mail = 0x7f0802b6;
    public static final int sub_progress = 0x7f0802b7;
    public static final int sub_subtitle = 0x7f0802b8;
    public static final int sub_title = 0x7f0802b9;
    public static final int subtitle = 0x7f0802bc;
    public static final int text = 0x7f0802cc;
    public static final int title = 0x7f0802de;
    public static final int total_points = 0x7f0802e4;

    private id() {}
  }

  public static final class layout {
    public static final int activity_dice = 0x7f0b001c;
    public static final int activity_episode = 0x7f0b001d;
    public static final int activity_game = 0x7f0b001e;
    public static final int activity_main = 0x7f0b001f;
    public static final int activity_on_boarding = 0x7f0b0020;
    public static final int activity_points = 0x7f0b0021;
    public static final int activity_profile = 0x7f0b0022;
    public static final int activity_season = 0x7f0b0023;
    public static final int activity_settings = 0x7f0b0024;
    public static final int activity_sign_in = 0x7f0b0025;
    public static final int activity_splash = 0x7f0b0026;
    public static final int fragment_home = 0x7f0b0042;
    public static final int fragment_library = 0x7f0b0043;
    public static final int fragment_onboarding_page = 0x7f0b0044;
    public static final int fragment_profile = 0x7f0b0045;
    public static final int fragment_restore_password = 0x7f0b0046;
    public static final int fragment_sign_in = 0x7f0b0047;
    public static final int fragment_sign_up = 0x7f0b0048;
    public static final int row_actor = 0x7f0b0096;
    public static final int row_badge = 0x7f0b0097;
    public static final int row_carousel_episode = 0x7f0b0098;
    public static final int row_carousel_item = 0x7f0b0099;
    public static final int row_carousel_season = 0x7f0b009a;
    public static final int row_checkmate = 0x7f0b009b;
    public static final int row_checkpoint = 0x7f0b009c;
    public static final int row_choice = 0x7f0b009d;
    public static final int row_empy = 0x7f0b009e;
    public static final int row_end = 0x7f0b009f;
    public static final int row_home_big_carousel = 0x7f0b00a0;
    public static final int row_home_carousel = 0x7f0b00a1;
    public static final int row_home_coming_soon = 0x7f0b00a2;
    public static final int row_home_coming_soon_season = 0x7f0b00a3;
    public static final int row_home_header = 0x7f0b00a4;
    public static final int row_home_resume_episode = 0x7f0b00a5;
    public static final int row_home_share = 0x7f0b00a6;
    public static final int row_home_subscribe = 0x7f0b00a7;
    public static final int row_image = 0x7f0b00a8;
    public static final int row_leaderboard = 0x7f0b00a9;
    public static final int row_library_episode = 0x7f0b00aa;
    public static final int row_library_header = 0x7f0b00ab;
    public static final int row_mic = 0x7f0b00ac;
    public static final int row_profile = 0x7f0b00ad;
    public static final int row_resume_episode = 0x7f0b00ae;
    public static final int row_season_episode = 0x7f0b00af;
    public static final int row_season_header = 0x7f0b00b0;
    public static final int row_separator = 0x7f0b00b1;
    public static final int row_setting_profile = 0x7f0b00b2;
    public static final int row_setting_signin = 0x7f0b00b3;
    public static final int row_text = 0x7f0b00b4;
    public static final int view_name = 0x7f0b00ba;

    private layout() {}
  }

  public static final class menu {
    public static final int game_menu = 0x7f0d0000;
    public static final int navigation = 0x7f0d0001;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0e0000;
    public static final int ic_launcher_round = 0x7f0e0001;

    private mipmap() {}
  }

  public static final class raw {
    public static final int dice = 0x7f100002;
    public static final int game_end = 0x7f100005;
    public static final int gold_down = 0x7f100006;
    public static final int gold_up = 0x7f100007;
    public static final int karma = 0x7f100008;
    public static final int karma_down = 0x7f100009;
    public static final int karma_up = 0x7f10000a;
    public static final int mic = 0x7f10000b;
    public static final int splash = 0x7f10000c;

    private raw() {}
  }

  public static final class string {
    public static final int app_name = 0x7f11001e;
    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f110032;
    public static final int default_web_client_id = 0x7f11005d;
    public static final int firebase_database_url = 0x7f110067;
    public static final int gcm_defaultSenderId = 0x7f110068;
    public static final int google_api_key = 0x7f110069;
    public static final int google_app_id = 0x7f11006a;
    public static final int google_crash_reporting_api_key = 0x7f11006b;
    public static final int google_storage_bucket = 0x7f11006c;
    public static final int project_id = 0x7f1100dc;

    private string() {}
  }

  public static final class style {
    public static final int Theme_PlayNook = 0x7f12029f;
    public static final int Theme_PlayNook_Game = 0x7f1202a0;
    public static final int Theme_PlayNook_OnBoarding = 0x7f1202a1;
    public static final int Theme_PlayNook_Popup = 0x7f1202a2;
    public static final int Theme_PlayNook_Splash = 0x7f1202a3;

    private style() {}
  }

  public static final class styleable {
    public static final int[] StepProgressBar = { 0x7f010024, 0x7f010025, 0x7f010026, 0x7f010159, 0x7f01017f, 0x7f01022e, 0x7f01022f, 0x7f010357, 0x7f0103d0 };
    public static final int StepProgressBar_activeDotColor = 0;
    public static final int StepProgressBar_activeDotIcon = 1;
    public static final int StepProgressBar_activeDotIndex = 2;
    public static final int StepProgressBar_cumulativeDots = 3;
    public static final int StepProgressBar_dotSize = 4;
    public static final int StepProgressBar_inactiveDotColor = 5;
    public static final int StepProgressBar_inactiveDotIcon = 6;
    public static final int StepProgressBar_numberDots = 7;
    public static final int StepProgressBar_spacing = 8;

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f140000;
    public static final int data_extraction_rules = 0x7f140002;

    private xml() {}
  }
}
