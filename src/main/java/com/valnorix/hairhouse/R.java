package com.valnorix.hairhouse;

public final class R {
    public static final class anim {
        public static final int umeng_fb_audio_play_anim=0x7f040000;
        public static final int umeng_fb_dialog_enter_anim=0x7f040001;
        public static final int umeng_fb_dialog_exit_anim=0x7f040002;
    }
    public static final class array {
        public static final int umeng_fb_contact_key_array=0x7f0a0001;
        public static final int umeng_fb_contact_type_array=0x7f0a0000;
        public static final int umeng_fb_tabs_title=0x7f0a0002;
    }
    public static final class attr {
        /**  指定广告位ID。
         */
        public static final int adId=0x7f01000b;
        /**  指定广告位尺寸。
         */
        public static final int adSize=0x7f01000a;
        public static final int activeColor=0x7f010001;
        public static final int activeRadius=0x7f010009;
        public static final int activeType=0x7f010007;
        public static final int centered=0x7f010004;
        public static final int circleSeparation=0x7f010008;
        public static final int fadeOut=0x7f010005;
        public static final int inactiveColor=0x7f010002;
        public static final int inactiveType=0x7f010006;
        public static final int radius=0x7f010003;
        public static final int sidebuffer=0x7f010000;
    }
    public static final class color {
        public static final int active_color=0x7f060006;
        public static final int activity_bg=0x7f060000;
        public static final int activity_main_fill_bg=0x7f060008;
        public static final int c_black=0x7f060004;
        public static final int c_gray=0x7f060009;
        public static final int c_menu_t=0x7f060005;
        public static final int c_text_bg=0x7f06000a;
        public static final int c_white=0x7f060002;
        public static final int l_bg=0x7f060007;
        public static final int line_bg=0x7f060003;
        public static final int tb_munion_item_force=0x7f06000b;
        public static final int umeng_fb_audo_dialog_bg=0x7f060011;
        public static final int umeng_fb_background=0x7f060013;
        public static final int umeng_fb_gray=0x7f06000d;
        public static final int umeng_fb_lightblue=0x7f06000c;
        public static final int umeng_fb_line=0x7f06000e;
        public static final int umeng_fb_secondary_text_light=0x7f06000f;
        public static final int umeng_fb_tab_bg_pressed=0x7f060012;
        public static final int umeng_fb_white=0x7f060010;
        public static final int view_bg=0x7f060001;
    }
    public static final class dimen {
        public static final int activity_center_height=0x7f07000e;
        public static final int activity_eighty=0x7f07000d;
        public static final int activity_four=0x7f07000a;
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_left=0x7f070003;
        public static final int activity_menu_height=0x7f070002;
        public static final int activity_one=0x7f070007;
        public static final int activity_sixty=0x7f07000f;
        public static final int activity_ten=0x7f070006;
        public static final int activity_three=0x7f070009;
        public static final int activity_twenty=0x7f07000b;
        public static final int activity_two=0x7f070008;
        public static final int activity_vertical_margin=0x7f070001;
        public static final int ad_height=0x7f070004;
        public static final int button_height=0x7f070005;
        public static final int image_height=0x7f07000c;
        public static final int image_long=0x7f070012;
        public static final int img_content_height=0x7f070011;
        public static final int img_content_width=0x7f070010;
        public static final int t_size_12=0x7f070013;
        public static final int t_size_14=0x7f070014;
        public static final int t_size_16=0x7f070015;
        public static final int t_size_18=0x7f070016;
        public static final int t_size_20=0x7f070017;
        public static final int t_size_22=0x7f070018;
        public static final int umeng_fb_item_content_size=0x7f07001a;
        public static final int umeng_fb_item_height=0x7f070019;
        public static final int umeng_fb_item_line_height=0x7f07001c;
        public static final int umeng_fb_item_time_size=0x7f07001b;
        public static final int umeng_fb_normal_size=0x7f07001f;
        public static final int umeng_fb_record_btn_text_size=0x7f07001e;
        public static final int umeng_fb_spinner_padding_left=0x7f07001d;
    }
    public static final class drawable {
        public static final int btn_main_design=0x7f020000;
        public static final int btn_main_fashion=0x7f020001;
        public static final int btn_main_feedback=0x7f020002;
        public static final int btn_main_more=0x7f020003;
        public static final int btn_main_my=0x7f020004;
        public static final int btn_main_wsq=0x7f020005;
        public static final int btn_menu_all=0x7f020006;
        public static final int btn_menu_back=0x7f020007;
        public static final int btn_menu_new=0x7f020008;
        public static final int btn_menu_search=0x7f020009;
        public static final int btn_menu_share=0x7f02000a;
        public static final int btn_search_back=0x7f02000b;
        public static final int btn_search_delete=0x7f02000c;
        public static final int btn_search_record=0x7f02000d;
        public static final int btn_search_search=0x7f02000e;
        public static final int exp_loading=0x7f02000f;
        public static final int ic_launcher=0x7f020010;
        public static final int image_ad_one=0x7f020011;
        public static final int image_ad_three=0x7f020012;
        public static final int image_ad_two=0x7f020013;
        public static final int image_main_bbt=0x7f020014;
        public static final int image_main_bfjc=0x7f020015;
        public static final int image_main_bzfx=0x7f020016;
        public static final int image_main_cf=0x7f020017;
        public static final int image_main_cfbd=0x7f020018;
        public static final int image_main_cllx=0x7f020019;
        public static final int image_main_daiti=0x7f02001a;
        public static final int image_main_design=0x7f02001b;
        public static final int image_main_design_bak=0x7f02001c;
        public static final int image_main_df=0x7f02001d;
        public static final int image_main_djt=0x7f02001e;
        public static final int image_main_dllx=0x7f02001f;
        public static final int image_main_dwt=0x7f020020;
        public static final int image_main_edl=0x7f020021;
        public static final int image_main_fashion=0x7f020022;
        public static final int image_main_fashion_bak=0x7f020023;
        public static final int image_main_feedback=0x7f020024;
        public static final int image_main_feedback_bak=0x7f020025;
        public static final int image_main_fjt=0x7f020026;
        public static final int image_main_flfx=0x7f020027;
        public static final int image_main_fxjc=0x7f020028;
        public static final int image_main_fxlx=0x7f020029;
        public static final int image_main_hbt=0x7f02002a;
        public static final int image_main_jffx=0x7f02002b;
        public static final int image_main_lht=0x7f02002c;
        public static final int image_main_more=0x7f02002d;
        public static final int image_main_more_bak=0x7f02002e;
        public static final int image_main_mwfx=0x7f02002f;
        public static final int image_main_mxg=0x7f020030;
        public static final int image_main_my=0x7f020031;
        public static final int image_main_my_bak=0x7f020032;
        public static final int image_main_nscf=0x7f020033;
        public static final int image_main_nstf=0x7f020034;
        public static final int image_main_pfjc=0x7f020035;
        public static final int image_main_rffx=0x7f020036;
        public static final int image_main_smt=0x7f020037;
        public static final int image_main_tffx=0x7f020038;
        public static final int image_main_turn_off=0x7f020039;
        public static final int image_main_turn_off_bak=0x7f02003a;
        public static final int image_main_turn_on=0x7f02003b;
        public static final int image_main_turn_on_bak=0x7f02003c;
        public static final int image_main_wlt=0x7f02003d;
        public static final int image_main_wsq=0x7f02003e;
        public static final int image_main_wsq_bak=0x7f02003f;
        public static final int image_main_xlfx=0x7f020040;
        public static final int image_main_xnfx=0x7f020041;
        public static final int image_main_ylfx=0x7f020042;
        public static final int image_main_zffx=0x7f020043;
        public static final int image_main_zfjc=0x7f020044;
        public static final int image_menu_all=0x7f020045;
        public static final int image_menu_all_bak=0x7f020046;
        public static final int image_menu_back=0x7f020047;
        public static final int image_menu_back_bak=0x7f020048;
        public static final int image_menu_new=0x7f020049;
        public static final int image_menu_new_bak=0x7f02004a;
        public static final int image_menu_record=0x7f02004b;
        public static final int image_menu_record_bak=0x7f02004c;
        public static final int image_menu_search=0x7f02004d;
        public static final int image_menu_search_bak=0x7f02004e;
        public static final int image_menu_share=0x7f02004f;
        public static final int image_menu_share_bak=0x7f020050;
        public static final int image_num_bg=0x7f020051;
        public static final int image_pro_end=0x7f020052;
        public static final int image_pro_start=0x7f020053;
        public static final int image_search_back=0x7f020054;
        public static final int image_search_back_bak=0x7f020055;
        public static final int image_search_bg=0x7f020056;
        public static final int image_search_delete=0x7f020057;
        public static final int image_search_delete_bak=0x7f020058;
        public static final int image_search_search=0x7f020059;
        public static final int image_search_search_bak=0x7f02005a;
        public static final int image_welcome=0x7f02005b;
        public static final int main_fill_bg=0x7f02005c;
        public static final int menu_bg=0x7f02005d;
        public static final int myprogressbar=0x7f02005e;
        public static final int tb_munion_icon=0x7f02005f;
        public static final int tb_munion_item_selector=0x7f020060;
        public static final int umeng_common_gradient_green=0x7f020061;
        public static final int umeng_common_gradient_orange=0x7f020062;
        public static final int umeng_common_gradient_red=0x7f020063;
        public static final int umeng_fb_action_replay=0x7f020064;
        public static final int umeng_fb_arrow_right=0x7f020065;
        public static final int umeng_fb_audio_dialog_cancel=0x7f020066;
        public static final int umeng_fb_audio_dialog_content=0x7f020067;
        public static final int umeng_fb_audio_play_01=0x7f020068;
        public static final int umeng_fb_audio_play_02=0x7f020069;
        public static final int umeng_fb_audio_play_03=0x7f02006a;
        public static final int umeng_fb_audio_play_bg=0x7f02006b;
        public static final int umeng_fb_help_tab_bg=0x7f02006c;
        public static final int umeng_fb_keyboard=0x7f02006d;
        public static final int umeng_fb_plus=0x7f02006e;
        public static final int umeng_fb_record=0x7f02006f;
        public static final int umeng_fb_round_white_bg=0x7f020070;
        public static final int umeng_update_btn_check_off_focused_holo_light=0x7f020071;
        public static final int umeng_update_btn_check_off_holo_light=0x7f020072;
        public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f020073;
        public static final int umeng_update_btn_check_on_focused_holo_light=0x7f020074;
        public static final int umeng_update_btn_check_on_holo_light=0x7f020075;
        public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f020076;
        public static final int umeng_update_button_cancel_bg_focused=0x7f020077;
        public static final int umeng_update_button_cancel_bg_normal=0x7f020078;
        public static final int umeng_update_button_cancel_bg_selector=0x7f020079;
        public static final int umeng_update_button_cancel_bg_tap=0x7f02007a;
        public static final int umeng_update_button_check_selector=0x7f02007b;
        public static final int umeng_update_button_close_bg_selector=0x7f02007c;
        public static final int umeng_update_button_ok_bg_focused=0x7f02007d;
        public static final int umeng_update_button_ok_bg_normal=0x7f02007e;
        public static final int umeng_update_button_ok_bg_selector=0x7f02007f;
        public static final int umeng_update_button_ok_bg_tap=0x7f020080;
        public static final int umeng_update_close_bg_normal=0x7f020081;
        public static final int umeng_update_close_bg_tap=0x7f020082;
        public static final int umeng_update_dialog_bg=0x7f020083;
        public static final int umeng_update_title_bg=0x7f020084;
        public static final int umeng_update_wifi_disable=0x7f020085;
    }
    public static final class id {
        public static final int action_settings=0x7f050091;
        public static final int adView=0x7f050008;
        public static final int ad_image=0x7f050058;
        public static final int btn_activity_content_back=0x7f050005;
        public static final int btn_activity_content_search=0x7f050004;
        public static final int btn_activity_course_back=0x7f05000e;
        public static final int btn_activity_course_man=0x7f05000b;
        public static final int btn_activity_course_new=0x7f05000d;
        public static final int btn_activity_course_woman=0x7f05000c;
        public static final int btn_activity_info_back=0x7f050014;
        public static final int btn_activity_info_share=0x7f050013;
        public static final int btn_activity_main_all=0x7f05001d;
        public static final int btn_activity_main_man=0x7f05001a;
        public static final int btn_activity_main_search=0x7f05001c;
        public static final int btn_activity_main_woman=0x7f05001b;
        public static final int btn_activity_pic_view_back=0x7f05002a;
        public static final int btn_activity_pic_view_share=0x7f05002b;
        public static final int btn_activity_search_menu_back=0x7f050032;
        public static final int btn_activity_search_menu_record=0x7f050033;
        public static final int btn_activity_search_menu_search=0x7f050031;
        public static final int button_dialog_restart=0x7f05003e;
        public static final int button_dialog_set=0x7f05003d;
        public static final int edt_activity_search_menu=0x7f050030;
        public static final int fb_reply_item_view_line=0x7f05007d;
        public static final int fb_reply_item_view_tag=0x7f05007c;
        public static final int fill=0x7f050001;
        public static final int framelayout=0x7f05001e;
        public static final int gf_activity_content=0x7f050007;
        public static final int gf_activity_course=0x7f050010;
        public static final int gf_activity_info=0x7f050017;
        public static final int gf_activity_pic_view=0x7f05002e;
        public static final int gv_activity_main=0x7f050028;
        public static final int imgView=0x7f05004d;
        public static final int iv_activity_pic_view=0x7f05002d;
        public static final int iv_content_fill=0x7f050041;
        public static final int iv_course_fill=0x7f05004a;
        public static final int iv_course_fill_icon=0x7f050047;
        public static final int iv_info_fill=0x7f05004e;
        public static final int iv_main_fill=0x7f050052;
        public static final int iv_search_fill=0x7f050056;
        public static final int ll_activity_main_menu=0x7f050021;
        public static final int loading=0x7f05005c;
        public static final int lv_activity_content=0x7f050006;
        public static final int lv_activity_course=0x7f05000f;
        public static final int lv_activity_info=0x7f050016;
        public static final int lv_search=0x7f050054;
        public static final int pgb_activity_search=0x7f050034;
        public static final int progress_frame=0x7f05005a;
        public static final int promoter_frame=0x7f050059;
        public static final int rl_activity_content_menu=0x7f050002;
        public static final int rl_activity_course_top=0x7f050009;
        public static final int rl_activity_info_menu=0x7f050011;
        public static final int rl_activity_main_top=0x7f050018;
        public static final int rl_activity_pic_view_menu=0x7f050029;
        public static final int rl_activity_search_menu=0x7f05002f;
        public static final int rl_content_fill=0x7f050040;
        public static final int rl_course_fill=0x7f050046;
        public static final int rl_main_fill=0x7f050051;
        public static final int rl_search_fill=0x7f050055;
        public static final int splash_liner=0x7f05003f;
        public static final int status_msg=0x7f05005b;
        public static final int stroke=0x7f050000;
        public static final int text_webdialog_title=0x7f050037;
        public static final int textview_webdialog_content=0x7f050039;
        public static final int textview_webdialog_hengxian_bottom=0x7f05003c;
        public static final int textview_webdialog_hengxian_center=0x7f05003a;
        public static final int textview_webdialog_hengxian_top=0x7f050038;
        public static final int textview_webdialog_shuxian=0x7f05003b;
        public static final int tv_activity_content_title=0x7f050003;
        public static final int tv_activity_course_center=0x7f05000a;
        public static final int tv_activity_info=0x7f050015;
        public static final int tv_activity_info_title=0x7f050012;
        public static final int tv_activity_main_menu_design=0x7f050022;
        public static final int tv_activity_main_menu_fashion=0x7f050023;
        public static final int tv_activity_main_menu_feedback=0x7f050025;
        public static final int tv_activity_main_menu_wsq=0x7f050024;
        public static final int tv_activity_menu_center=0x7f050019;
        public static final int tv_activity_pic_view_title=0x7f05002c;
        public static final int tv_activity_search_result=0x7f050035;
        public static final int tv_bottom_line=0x7f050026;
        public static final int tv_content_fill_content=0x7f050044;
        public static final int tv_content_fill_info=0x7f050043;
        public static final int tv_content_fill_more=0x7f050045;
        public static final int tv_content_fill_title=0x7f050042;
        public static final int tv_course_fill_more=0x7f05004c;
        public static final int tv_course_fill_name=0x7f050049;
        public static final int tv_course_fill_num=0x7f05004b;
        public static final int tv_course_fill_title=0x7f050048;
        public static final int tv_gv_line=0x7f050027;
        public static final int tv_info_fill=0x7f05004f;
        public static final int tv_info_fill_more=0x7f050050;
        public static final int tv_main_fill=0x7f050053;
        public static final int tv_search_fill=0x7f050057;
        public static final int umeng_common_icon_view=0x7f05005d;
        public static final int umeng_common_notification=0x7f050061;
        public static final int umeng_common_notification_controller=0x7f05005e;
        public static final int umeng_common_progress_bar=0x7f050064;
        public static final int umeng_common_progress_text=0x7f050063;
        public static final int umeng_common_rich_notification_cancel=0x7f050060;
        public static final int umeng_common_rich_notification_continue=0x7f05005f;
        public static final int umeng_common_title=0x7f050062;
        public static final int umeng_fb_action_collapse=0x7f05006d;
        public static final int umeng_fb_audio_dialog_count_down_tag_tv=0x7f05006b;
        public static final int umeng_fb_audio_dialog_count_down_tv=0x7f050069;
        public static final int umeng_fb_audio_dialog_count_tv=0x7f05006a;
        public static final int umeng_fb_audio_dialog_layout=0x7f050068;
        public static final int umeng_fb_contact_spinner=0x7f050077;
        public static final int umeng_fb_contact_title=0x7f05006c;
        public static final int umeng_fb_container=0x7f050065;
        public static final int umeng_fb_help_pager=0x7f050067;
        public static final int umeng_fb_help_tabs=0x7f050066;
        public static final int umeng_fb_image_detail_imageview=0x7f050073;
        public static final int umeng_fb_input_layout=0x7f050074;
        public static final int umeng_fb_keyboard_tag_btn=0x7f05007e;
        public static final int umeng_fb_plus_btn=0x7f05007b;
        public static final int umeng_fb_question=0x7f050072;
        public static final int umeng_fb_record_btn=0x7f05007f;
        public static final int umeng_fb_record_tag_btn=0x7f05007a;
        public static final int umeng_fb_reply_audio_duration=0x7f050083;
        public static final int umeng_fb_reply_audio_layout=0x7f050081;
        public static final int umeng_fb_reply_audio_play_anim=0x7f050082;
        public static final int umeng_fb_reply_content=0x7f050086;
        public static final int umeng_fb_reply_content_layout=0x7f050080;
        public static final int umeng_fb_reply_date=0x7f050084;
        public static final int umeng_fb_reply_image=0x7f050087;
        public static final int umeng_fb_reply_item_view_line=0x7f050076;
        public static final int umeng_fb_reply_item_view_tag=0x7f050075;
        public static final int umeng_fb_reply_list=0x7f050071;
        public static final int umeng_fb_resend=0x7f050085;
        public static final int umeng_fb_send_btn=0x7f050078;
        public static final int umeng_fb_send_content=0x7f050079;
        public static final int umeng_fb_send_layout=0x7f05006f;
        public static final int umeng_fb_spinnerTarget=0x7f05006e;
        public static final int umeng_fb_swipe_container=0x7f050070;
        public static final int umeng_fb_welcome_info=0x7f050088;
        public static final int umeng_update_content=0x7f05008c;
        public static final int umeng_update_frame=0x7f050089;
        public static final int umeng_update_id_cancel=0x7f05008f;
        public static final int umeng_update_id_check=0x7f05008d;
        public static final int umeng_update_id_close=0x7f05008b;
        public static final int umeng_update_id_ignore=0x7f050090;
        public static final int umeng_update_id_ok=0x7f05008e;
        public static final int umeng_update_wifi_indicator=0x7f05008a;
        public static final int viewflow=0x7f05001f;
        public static final int viewflowindic=0x7f050020;
        public static final int wv_activity_search=0x7f050036;
    }
    public static final class layout {
        public static final int activity_content=0x7f030000;
        public static final int activity_course=0x7f030001;
        public static final int activity_info=0x7f030002;
        public static final int activity_main=0x7f030003;
        public static final int activity_pic_view=0x7f030004;
        public static final int activity_search=0x7f030005;
        public static final int activity_tips=0x7f030006;
        public static final int activity_welcome=0x7f030007;
        public static final int content_fill=0x7f030008;
        public static final int course_fill=0x7f030009;
        public static final int image_item=0x7f03000a;
        public static final int info_fill=0x7f03000b;
        public static final int main_fill=0x7f03000c;
        public static final int search=0x7f03000d;
        public static final int search_fill=0x7f03000e;
        public static final int tb_munion_aditem=0x7f03000f;
        public static final int tb_munion_adview=0x7f030010;
        public static final int umeng_common_download_notification=0x7f030011;
        public static final int umeng_fb_activity_conversation=0x7f030012;
        public static final int umeng_fb_activity_help=0x7f030013;
        public static final int umeng_fb_audio_dialog=0x7f030014;
        public static final int umeng_fb_contact=0x7f030015;
        public static final int umeng_fb_contact_spinner=0x7f030016;
        public static final int umeng_fb_fragment=0x7f030017;
        public static final int umeng_fb_fragment_question=0x7f030018;
        public static final int umeng_fb_image_dialog=0x7f030019;
        public static final int umeng_fb_input_contact=0x7f03001a;
        public static final int umeng_fb_input_conversation=0x7f03001b;
        public static final int umeng_fb_input_conversation_audio=0x7f03001c;
        public static final int umeng_fb_reply_item_audio=0x7f03001d;
        public static final int umeng_fb_reply_item_image=0x7f03001e;
        public static final int umeng_fb_reply_item_text=0x7f03001f;
        public static final int umeng_fb_welcome_item=0x7f030020;
        public static final int umeng_update_dialog=0x7f030021;
    }
    public static final class menu {
        public static final int main=0x7f0b0000;
    }
    public static final class string {
        public static final int UMAppUpdate=0x7f08004b;
        public static final int UMBreak_Network=0x7f080043;
        public static final int UMDialog_InstallAPK=0x7f08004f;
        public static final int UMGprsCondition=0x7f080049;
        public static final int UMIgnore=0x7f08004d;
        public static final int UMNewVersion=0x7f080045;
        public static final int UMNotNow=0x7f08004c;
        public static final int UMTargetSize=0x7f080048;
        public static final int UMToast_IsUpdating=0x7f08004e;
        public static final int UMUpdateCheck=0x7f080050;
        public static final int UMUpdateContent=0x7f080046;
        public static final int UMUpdateNow=0x7f08004a;
        public static final int UMUpdateSize=0x7f080047;
        public static final int UMUpdateTitle=0x7f080044;
        public static final int action_settings=0x7f080001;
        public static final int app_design=0x7f080008;
        public static final int app_fashion=0x7f080009;
        public static final int app_feedback=0x7f080006;
        public static final int app_load_more=0x7f08000c;
        public static final int app_man=0x7f08000a;
        public static final int app_menu_suggestion=0x7f080003;
        public static final int app_more=0x7f080007;
        public static final int app_my=0x7f080004;
        public static final int app_name=0x7f080000;
        public static final int app_woman=0x7f08000b;
        public static final int app_wsq=0x7f080005;
        public static final int hello_world=0x7f080002;
        public static final int tb_munion_tip_download_prefix=0x7f08000d;
        public static final int umeng_common_action_cancel=0x7f080012;
        public static final int umeng_common_action_continue=0x7f080011;
        public static final int umeng_common_action_info_exist=0x7f08000e;
        public static final int umeng_common_action_pause=0x7f080010;
        public static final int umeng_common_download_failed=0x7f080018;
        public static final int umeng_common_download_finish=0x7f080019;
        public static final int umeng_common_download_notification_prefix=0x7f080013;
        public static final int umeng_common_icon=0x7f08001c;
        public static final int umeng_common_info_interrupt=0x7f08000f;
        public static final int umeng_common_network_break_alert=0x7f080017;
        public static final int umeng_common_patch_finish=0x7f08001a;
        public static final int umeng_common_pause_notification_prefix=0x7f080014;
        public static final int umeng_common_silent_download_finish=0x7f08001b;
        public static final int umeng_common_start_download_notification=0x7f080015;
        public static final int umeng_common_start_patch_notification=0x7f080016;
        public static final int umeng_fb_back=0x7f08001e;
        public static final int umeng_fb_change_contact_title=0x7f080021;
        public static final int umeng_fb_contact_email=0x7f08002f;
        public static final int umeng_fb_contact_info=0x7f080022;
        public static final int umeng_fb_contact_info_hint=0x7f08001d;
        public static final int umeng_fb_contact_key_email=0x7f080035;
        public static final int umeng_fb_contact_key_other=0x7f080037;
        public static final int umeng_fb_contact_key_phone=0x7f080036;
        public static final int umeng_fb_contact_key_qq=0x7f080034;
        public static final int umeng_fb_contact_other=0x7f080031;
        public static final int umeng_fb_contact_phone=0x7f080030;
        public static final int umeng_fb_contact_qq=0x7f08002e;
        public static final int umeng_fb_contact_save=0x7f080029;
        public static final int umeng_fb_count_down=0x7f08003d;
        public static final int umeng_fb_feedback=0x7f080028;
        public static final int umeng_fb_no_record_permission=0x7f08003f;
        public static final int umeng_fb_notification_content_formatter_multiple_msg=0x7f080027;
        public static final int umeng_fb_notification_content_formatter_single_msg=0x7f080026;
        public static final int umeng_fb_notification_ticker_text=0x7f080025;
        public static final int umeng_fb_please_select_picture=0x7f080040;
        public static final int umeng_fb_press_speech=0x7f080038;
        public static final int umeng_fb_questions_anwser=0x7f080042;
        public static final int umeng_fb_questions_question=0x7f080041;
        public static final int umeng_fb_record_fail=0x7f08003e;
        public static final int umeng_fb_record_time_short=0x7f08003c;
        public static final int umeng_fb_release_cancel=0x7f08003a;
        public static final int umeng_fb_release_send=0x7f080039;
        public static final int umeng_fb_reply_content_default=0x7f080024;
        public static final int umeng_fb_send=0x7f080023;
        public static final int umeng_fb_send_fail=0x7f080032;
        public static final int umeng_fb_sending=0x7f080033;
        public static final int umeng_fb_slide_up_cancel=0x7f08003b;
        public static final int umeng_fb_time_minutes_ago=0x7f08002b;
        public static final int umeng_fb_time_pre_year_format=0x7f08002d;
        public static final int umeng_fb_time_right_now=0x7f08002a;
        public static final int umeng_fb_time_this_year_format=0x7f08002c;
        public static final int umeng_fb_title=0x7f08001f;
        public static final int umeng_fb_write_contact_title=0x7f080020;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090001;
        public static final int AppTheme=0x7f090002;
        public static final int myDialogTheme=0x7f090000;
        public static final int umeng_fb_image_dialog_anim=0x7f090004;
        public static final int umeng_fb_speech_dialog_style=0x7f090003;
    }
    public static final class styleable {
        /**
         * <p>Includes the attributes for the CircleFlowIndicator
         *
         * @attr ref R.styleable#CircleFlowIndicator_activeColor
         * @attr ref R.styleable#CircleFlowIndicator_activeRadius
         * @attr ref R.styleable#CircleFlowIndicator_activeType
         * @attr ref R.styleable#CircleFlowIndicator_centered
         * @attr ref R.styleable#CircleFlowIndicator_circleSeparation
         * @attr ref R.styleable#CircleFlowIndicator_fadeOut
         * @attr ref R.styleable#CircleFlowIndicator_inactiveColor
         * @attr ref R.styleable#CircleFlowIndicator_inactiveType
         * @attr ref R.styleable#CircleFlowIndicator_radius
         */
        public static final int[] CircleFlowIndicator={0x7f010001,0x7f010002,0x7f010003
        ,0x7f010004,0x7f010005,0x7f010006
        ,0x7f010007,0x7f010008,0x7f010009
        };
        public static final int CircleFlowIndicator_activeColor=0;
        public static final int CircleFlowIndicator_activeRadius=8;
        public static final int CircleFlowIndicator_activeType=6;
        public static final int CircleFlowIndicator_centered=3;
        public static final int CircleFlowIndicator_circleSeparation=7;
        public static final int CircleFlowIndicator_fadeOut=4;
        public static final int CircleFlowIndicator_inactiveColor=1;
        public static final int CircleFlowIndicator_inactiveType=5;
        public static final int CircleFlowIndicator_radius=2;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#galleryItemBackground}
         * attribute's value can be found in the {@link #Gallery} array.
         *
         * @attr name android:galleryItemBackground
         */
        public static final int Gallery_android_galleryItemBackground=0;
        public static final int ViewFlow_sidebuffer=0;
        public static final int com_baidu_mobads_AdView_adId=1;
        public static final int com_baidu_mobads_AdView_adSize=0;
                public static final int[] Gallery={
                        0x0101004c
                };
                public static final int[] ViewFlow={
                        0x7f010000
                };
                public static final int[] com_baidu_mobads_AdView=new int[]{0x7f01000a,0x7f01000b};
    }
}
