package com.raltedex.p2p;

public final class R {
    public static final class anim {
        public static final int anim_oncreate_a=0x7f040000;
        public static final int anim_oncreate_b=0x7f040001;
        public static final int anim_onfinish_a=0x7f040002;
        public static final int anim_onfinish_b=0x7f040003;
        public static final int anim_slide_in_from_right=0x7f040004;
        public static final int anim_slide_out_to_top=0x7f040005;
        public static final int dialog_enter=0x7f040006;
        public static final int dialog_enter_sliding_from_bottom=0x7f040007;
        public static final int dialog_enter_sliding_from_right=0x7f040008;
        public static final int dialog_enter_sliding_from_top=0x7f040009;
        public static final int dialog_exit=0x7f04000a;
        public static final int dialog_exit_sliding_to_bottom=0x7f04000b;
        public static final int dialog_exit_sliding_to_right=0x7f04000c;
        public static final int dialog_exit_sliding_to_top=0x7f04000d;
        public static final int interpolator_cycle=0x7f04000e;
        public static final int p_trends_enter_window=0x7f04000f;
        public static final int p_trends_out_window=0x7f040010;
        public static final int shake=0x7f040011;
        public static final int shake_x=0x7f040012;
        public static final int shake_y=0x7f040013;
        public static final int slide_in_from_bottom=0x7f040014;
        public static final int slide_in_from_top=0x7f040015;
        public static final int slide_out_to_bottom=0x7f040016;
        public static final int slide_out_to_top=0x7f040017;
    }
    public static final class attr {

        public static final int mode=0x7f010000;

        public static final int viewAbove=0x7f010001;

        public static final int viewBehind=0x7f010002;

        public static final int behindOffset=0x7f010003;

        public static final int behindScrollScale=0x7f010005;

        public static final int behindWidth=0x7f010004;

        public static final int touchModeAbove=0x7f010006;

        public static final int touchModeBehind=0x7f010007;

        public static final int shadowDrawable=0x7f010008;

        public static final int shadowWidth=0x7f010009;

        public static final int fadeEnabled=0x7f01000a;

        public static final int fadeDegree=0x7f01000b;

        public static final int selectorEnabled=0x7f01000c;

        public static final int selectorDrawable=0x7f01000d;

        public static final int ptrRefreshableViewBackground=0x7f01000e;

        public static final int ptrHeaderBackground=0x7f01000f;

        public static final int ptrHeaderTextColor=0x7f010010;

        public static final int ptrHeaderSubTextColor=0x7f010011;

        public static final int ptrMode=0x7f010012;

        public static final int ptrShowIndicator=0x7f010013;

        public static final int ptrDrawable=0x7f010014;

        public static final int ptrDrawableStart=0x7f010015;

        public static final int ptrDrawableEnd=0x7f010016;

        public static final int ptrOverScroll=0x7f010017;

        public static final int ptrHeaderTextAppearance=0x7f010018;

        public static final int ptrSubHeaderTextAppearance=0x7f010019;

        public static final int ptrAnimationStyle=0x7f01001a;

        public static final int ptrScrollingWhileRefreshingEnabled=0x7f01001b;

        public static final int ptrListViewExtrasEnabled=0x7f01001c;

        public static final int ptrRotateDrawableWhilePulling=0x7f01001d;

        public static final int ptrAdapterViewBackground=0x7f01001e;

        public static final int ptrDrawableTop=0x7f01001f;

        public static final int ptrDrawableBottom=0x7f010020;

        public static final int orientation=0x7f010023;

        public static final int horizontalSpacing=0x7f010021;

        public static final int verticalSpacing=0x7f010022;

        public static final int debugDraw=0x7f010024;

        public static final int layout_newLine=0x7f010025;

        public static final int layout_horizontalSpacing=0x7f010026;

        public static final int layout_verticalSpacing=0x7f010027;

        public static final int s_orientation=0x7f010028;

        public static final int s_content=0x7f010029;

        public static final int s_handle=0x7f01002a;

        public static final int s_bottomOffset=0x7f01002b;

        public static final int s_topOffset=0x7f01002c;

        public static final int s_allowSingleTap=0x7f01002d;

        public static final int s_animateOnClick=0x7f01002e;
    }
    public static final class color {

        public static final int black=0x7f080000;

        public static final int black_d=0x7f080001;

        public static final int white=0x7f080002;

        public static final int gray=0x7f080003;

        public static final int gray_d=0x7f080004;

        public static final int red=0x7f080005;

        public static final int orange=0x7f080006;

        public static final int yellow=0x7f080007;

        public static final int green=0x7f080008;

        public static final int blue=0x7f080009;

        public static final int violet=0x7f08000a;

        public static final int transparent=0x7f08000b;

        public static final int blur=0x7f08000c;

        public static final int gray0=0x7f08000d;

        public static final int zhifu_bg=0x7f08000e;

        public static final int stroke=0x7f08000f;

        public static final int stroke_deep=0x7f080010;

        public static final int gray_press=0x7f080011;

        public static final int main_color=0x7f080012;

        public static final int main_color_press=0x7f080013;

        public static final int bg_title=0x7f080014;

        public static final int bg_gray=0x7f080015;

        public static final int bg_orange_btn=0x7f080016;

        public static final int bg_orange_btn_press=0x7f080017;

        public static final int bg_pgb_round_normal=0x7f080018;

        public static final int bg_pgb_round_progress_blue=0x7f080019;

        public static final int bg_pgb_round_progress_orange=0x7f08001a;

        public static final int text_blue=0x7f08001b;

        public static final int text_orange=0x7f08001c;

        public static final int text_orange_p=0x7f08001d;

        public static final int text_gray=0x7f08001e;

        public static final int text_gray_p=0x7f08001f;

        public static final int text_black=0x7f080020;

        public static final int text_black_p=0x7f080021;

        public static final int text_green_light=0x7f080022;

        public static final int text_user_level=0x7f080023;

        public static final int text_green=0x7f080024;

        public static final int text_pink=0x7f080025;

        public static final int text_b=0x7f080026;

        public static final int text_g=0x7f080027;

        public static final int text_o=0x7f080028;

        public static final int text_gy=0x7f080029;

        public static final int text_menu_normal=0x7f08002a;

        public static final int text_menu_select=0x7f08002b;

        public static final int bg_orange_light=0x7f080033;

        public static final int bg_project_loaning=0x7f08002c;

        public static final int bg_project_repaymenting=0x7f08002d;

        public static final int bg_project_repaymented=0x7f08002e;

        public static final int bg_project_full=0x7f08002f;

        public static final int bg_project_fail=0x7f080030;

        public static final int item_text_default_color=0x7f080031;

        public static final int bg_color_0=0x7f080032;
    }
    public static final class dimen {

        public static final int indicator_right_padding=0x7f060000;

        public static final int indicator_corner_radius=0x7f060001;

        public static final int indicator_internal_padding=0x7f060002;

        public static final int header_footer_left_right_padding=0x7f060003;

        public static final int header_footer_top_bottom_padding=0x7f060004;

        public static final int height_dialog_item=0x7f060005;

        public static final int height_dialog_progress=0x7f060006;

        public static final int text_size_button=0x7f060007;

        public static final int text_size_title=0x7f060008;

        public static final int text_size_content=0x7f060009;

        public static final int width_min_title_item=0x7f06000a;

        public static final int shadow_width=0x7f06000d;

        public static final int activity_horizontal_margin=0x7f06000b;

        public static final int activity_vertical_margin=0x7f06000c;

        public static final int height_title_bar=0x7f060013;

        public static final int title_height=0x7f060012;

        public static final int title_size=0x7f060010;

        public static final int title_sub_size=0x7f060011;

        public static final int title_bottom_size=0x7f06000f;

        public static final int slidingmenu_offset=0x7f06000e;

        public static final int page_space=0x7f060014;

        public static final int edit_height=0x7f060015;

        public static final int height_btn_registe=0x7f060018;

        public static final int margin_left_edt_registe=0x7f060017;

        public static final int height_edit=0x7f060016;

        public static final int height_personal_center_left_ic_image=0x7f06001a;

        public static final int height_personal_center_top_bar=0x7f06001b;

        public static final int width_personal_center_left_ic_image=0x7f060019;

        public static final int size_text_personal_center_username=0x7f06001c;

        public static final int size_text_personal_center_money=0x7f06001d;

        public static final int size_text_personal_center_money_label=0x7f06001e;

        public static final int size_text_search_deals_condition_label=0x7f06001f;

        public static final int width_menu_item_left_ic_image=0x7f060020;

        public static final int height_menu_item_left_ic_image=0x7f060021;

        public static final int width_registe_left_ic_image=0x7f060022;

        public static final int height_registe_left_ic_image=0x7f060023;

        public static final int width_search_left_ic_image=0x7f060024;

        public static final int height_search_left_ic_image=0x7f060025;

        public static final int margin_left_search_item=0x7f060026;

        public static final int height_personal_center_item=0x7f060027;

        public static final int height_project_detail_item=0x7f060028;

        public static final int height_confirm_bid_item=0x7f060029;

        public static final int height_apply_withdraw_item=0x7f06002a;

        public static final int height_add_bank_card_item=0x7f06002b;

        public static final int height_lsv_item=0x7f06002c;

        public static final int text_pgb_round=0x7f06002d;

        public static final int width_pgb_round=0x7f06002e;

        public static final int width_stroke=0x7f06002f;

        public static final int corner=0x7f060030;
    }
    public static final class drawable {
        public static final int act_project_detail_left_btn=0x7f020000;
        public static final int act_project_detail_right_btn=0x7f020001;
        public static final int act_uc_repay_borrow_advance_bg0=0x7f020002;
        public static final int bg0_act_transfer=0x7f020003;
        public static final int bg0_act_transfer_listitem=0x7f020004;
        public static final int bg1_act_transfer_listitem=0x7f020005;


        public static final int bg_all=0x7f020006;


        public static final int bg_bond_transfer_user=0x7f020007;

        public static final int bg_btn_add_bank_card_cancel=0x7f020008;

        public static final int bg_btn_cant_buy_gray=0x7f020009;

        public static final int bg_btn_my_interest_bid_delete=0x7f02000a;

        public static final int bg_btn_project_detail_title_right_faved=0x7f02000b;

        public static final int bg_btn_project_detail_title_right_not_faved=0x7f02000c;

        public static final int bg_btn_search_normal=0x7f02000d;

        public static final int bg_corner_blue_stroke_white=0x7f02000e;

        public static final int bg_corner_white_stroke_gray=0x7f02000f;

        public static final int bg_drop_down=0x7f020010;

        public static final int bg_i_want_borrow_lsv_item_loaning_bottom=0x7f020011;

        public static final int bg_i_want_borrow_lsv_item_loaning_top=0x7f020012;

        public static final int bg_lsv_item_i_want_borrow=0x7f020013;

        public static final int bg_menu_item_normal=0x7f020014;

        public static final int bg_menu_item_select=0x7f020015;

        public static final int bg_my_interest_bottom_delete=0x7f020016;

        public static final int bg_personal_center_bottom_part=0x7f020017;

        public static final int bg_personal_center_middle_part=0x7f020018;

        public static final int bg_personal_center_number=0x7f020019;

        public static final int bg_personal_center_single_part=0x7f02001a;

        public static final int bg_personal_center_top_bar=0x7f02001b;

        public static final int bg_personal_center_user_level=0x7f02001c;

        public static final int bg_personal_center_user_money_bar=0x7f02001d;

        public static final int bg_project_detail_above=0x7f02001e;

        public static final int bg_project_detail_below=0x7f02001f;

        public static final int bg_project_detail_bottom_btn_bar=0x7f020020;

        public static final int bg_project_detail_project_id=0x7f020021;

        public static final int bg_search_condition_normal=0x7f020022;

        public static final int bg_search_condition_select=0x7f020023;

        public static final int bg_sliding_menu=0x7f020024;

        public static final int bg_title=0x7f020025;

        public static final int bg_title_my_interest_cancel=0x7f020026;

        public static final int bg_transparent=0x7f020027;

        public static final int bg_withdraw_select_bank_card=0x7f020028;

        public static final int btn_bg_good_information=0x7f020029;
        public static final int checkbox_normal=0x7f02002a;
        public static final int checkbox_selected=0x7f02002b;



        public static final int data=0x7f02002c;

        public static final int default_ptr_flip=0x7f02002d;

        public static final int default_ptr_rotate=0x7f02002e;

        public static final int div_bottom_shadow=0x7f02002f;

        public static final int div_left_shadow=0x7f020030;
        public static final int div_right_shadow=0x7f020031;

        public static final int div_top_shadow=0x7f020032;
        public static final int et_bg_white=0x7f020033;

        public static final int frag_main_bg=0x7f020034;

        public static final int frag_main_bg1=0x7f020035;
        public static final int frag_main_center_bg=0x7f020036;

        public static final int frag_main_h_line=0x7f020037;
        public static final int frag_main_spilt_line3=0x7f020038;
        public static final int frag_main_v_line=0x7f020039;

        public static final int ic_about_us=0x7f02003a;
        public static final int ic_add_address=0x7f02003b;
        public static final int ic_address=0x7f02003c;
        public static final int ic_arrow_down_black=0x7f02003d;
        public static final int ic_arrow_down_more=0x7f02003e;
        public static final int ic_arrow_left_white=0x7f02003f;
        public static final int ic_arrow_right_more=0x7f020040;
        public static final int ic_arrow_up=0x7f020041;
        public static final int ic_arrows_down_blue=0x7f020042;
        public static final int ic_arrows_top_blue=0x7f020043;
        public static final int ic_bank_card=0x7f020044;
        public static final int ic_bid_recorder=0x7f020045;
        public static final int ic_blue_right_arrow=0x7f020046;
        public static final int ic_bond_transfer=0x7f020047;
        public static final int ic_carray=0x7f020048;
        public static final int ic_charge=0x7f020049;
        public static final int ic_clear_cache=0x7f02004a;
        public static final int ic_exchange=0x7f02004b;
        public static final int ic_exit_account=0x7f02004c;
        public static final int ic_frag_main_head_empty=0x7f02004d;
        public static final int ic_frag_main_head_error=0x7f02004e;
        public static final int ic_gesture_node_highlighted=0x7f02004f;
        public static final int ic_gesture_node_normal=0x7f020050;
        public static final int ic_gray_right_arrow=0x7f020051;
        public static final int ic_launcher=0x7f020052;


        public static final int ic_location=0x7f020053;

        public static final int ic_login_account_=0x7f020054;

        public static final int ic_login_pwd=0x7f020055;

        public static final int ic_main_dot1_foused=0x7f020056;

        public static final int ic_main_dot1_normal=0x7f020057;

        public static final int ic_main_dot2_foused=0x7f020058;

        public static final int ic_main_dot2_normal=0x7f020059;

        public static final int ic_main_title_right_btn=0x7f02005a;

        public static final int ic_menu_article_normal=0x7f02005b;

        public static final int ic_menu_article_select=0x7f02005c;

        public static final int ic_menu_home_normal=0x7f02005d;

        public static final int ic_menu_home_select=0x7f02005e;

        public static final int ic_menu_i_want_borrow_normal=0x7f02005f;

        public static final int ic_menu_i_want_borrow_select=0x7f020060;

        public static final int ic_menu_i_want_invest_normal=0x7f020061;
        public static final int ic_menu_i_want_invest_select=0x7f020062;

        public static final int ic_menu_login_or_registe_select=0x7f020064;
        public static final int ic_menu_order_service_normal=0x7f020065;

        public static final int ic_menu_setting_normal=0x7f020066;

        public static final int ic_menu_setting_select=0x7f020067;
        public static final int ic_minus=0x7f020068;

        public static final int ic_modify_password=0x7f020069;

        public static final int ic_more_vertical=0x7f02006a;

        public static final int ic_my_interest_bid=0x7f02006b;

        public static final int ic_my_interest_bid_normal=0x7f02006c;

        public static final int ic_my_interest_bid_select=0x7f02006d;

        public static final int ic_my_investment=0x7f02006e;

        public static final int ic_personal_center_sunshine=0x7f02006f;

        public static final int ic_plus=0x7f020070;

        public static final int ic_progress_circle_white=0x7f020071;

        public static final int ic_published_loan=0x7f020072;

        public static final int ic_recharge_withdrawals=0x7f020073;

        public static final int ic_registe_cellphone_number=0x7f020074;

        public static final int ic_registe_password=0x7f020075;

        public static final int ic_registe_password_confirm=0x7f020076;

        public static final int ic_registe_username=0x7f020077;

        public static final int ic_registe_validate_code=0x7f020078;
        public static final int ic_repay_loans=0x7f020079;
        public static final int ic_search_clear_normal=0x7f02007a;

        public static final int ic_search_clear_pressed=0x7f02007b;

        public static final int ic_search_condition_level=0x7f02007c;

        public static final int ic_search_condition_limit_time=0x7f02007d;

        public static final int ic_search_condition_rate=0x7f02007e;

        public static final int ic_search_condition_time=0x7f02007f;

        public static final int ic_service_email=0x7f020080;

        public static final int ic_service_phone=0x7f020081;

        public static final int ic_set_address=0x7f020082;
        public static final int ic_set_pay_password=0x7f020083;

        public static final int ic_title_menu=0x7f020084;

        public static final int ic_title_search=0x7f020085;

        public static final int ic_title_tab=0x7f020086;

        public static final int ic_title_user=0x7f020087;

        public static final int ic_userinfo=0x7f020088;
        public static final int ic_voucher=0x7f020089;

        public static final int icon=0x7f02008a;
        public static final int icon_exchange=0x7f02008b;

        public static final int indicator_arrow=0x7f02008c;

        public static final int indicator_bg_bottom=0x7f02008d;

        public static final int indicator_bg_top=0x7f02008e;
        public static final int layer_bg_project_detail=0x7f02008f;

        public static final int layer_bg_repay_detail=0x7f020090;
        public static final int layer_bg_white_top_bottom_stroke_gray=0x7f020091;
        public static final int layer_blue_table_head_left=0x7f020092;

        public static final int layer_corner_blue=0x7f020093;
        public static final int layer_corner_border_blue_white_bottom=0x7f020094;

        public static final int layer_corner_border_white_blue=0x7f020095;

        public static final int layer_corner_border_white_lavender=0x7f020096;
        public static final int layer_corner_border_white_lavender_l_r_b=0x7f020097;

        public static final int layer_corner_gray=0x7f020098;
        public static final int layer_corner_green=0x7f020099;
        public static final int layer_corner_orange=0x7f02009a;

        public static final int layer_gray=0x7f02009b;

        public static final int layer_gray_corner=0x7f02009c;

        public static final int layer_gray_stroke_corner_item_bot=0x7f02009d;

        public static final int layer_gray_stroke_corner_item_mid=0x7f02009e;

        public static final int layer_gray_stroke_corner_item_single=0x7f02009f;

        public static final int layer_gray_stroke_corner_item_top=0x7f0200a0;

        public static final int layer_gray_stroke_item_bot=0x7f0200a1;

        public static final int layer_gray_stroke_item_mid=0x7f0200a2;

        public static final int layer_gray_stroke_item_single=0x7f0200a3;

        public static final int layer_gray_stroke_item_top=0x7f0200a4;

        public static final int layer_lsv_item_bottom=0x7f0200a5;

        public static final int layer_lsv_item_bottom_select=0x7f0200a6;

        public static final int layer_lsv_item_top=0x7f0200a7;

        public static final int layer_lsv_item_top_bond=0x7f0200a8;

        public static final int layer_lsv_item_top_borrowing=0x7f0200a9;

        public static final int layer_lv_item_top_fail=0x7f0200aa;

        public static final int layer_lv_item_top_full=0x7f0200ab;

        public static final int layer_lv_item_top_loaning=0x7f0200ac;

        public static final int layer_lv_item_top_non=0x7f0200ad;

        public static final int layer_lv_item_top_repaymented=0x7f0200ae;

        public static final int layer_lv_item_top_repaymenting=0x7f0200af;

        public static final int layer_main_color_corner_normal=0x7f0200b0;

        public static final int layer_main_color_corner_press=0x7f0200b1;

        public static final int layer_main_color_normal=0x7f0200b2;

        public static final int layer_main_color_press=0x7f0200b3;

        public static final int layer_orange_btn_corner_normal=0x7f0200b4;

        public static final int layer_orange_btn_corner_press=0x7f0200b5;

        public static final int layer_rectangle_border_blue_white_bottom=0x7f0200b6;

        public static final int layer_rectangle_border_white_lavender_l_r_b=0x7f0200b7;
        public static final int layer_repay_borrow_repay_top=0x7f0200b8;

        public static final int layer_white=0x7f0200b9;
        public static final int layer_white_srtoke_blue_btn_item_goods_information=0x7f0200ba;

        public static final int layer_white_srtoke_gray_btn_item_goods_information=0x7f0200bb;

        public static final int layer_white_stroke_blue_corner_item_bot=0x7f0200bc;

        public static final int layer_white_stroke_blue_corner_item_mid=0x7f0200bd;

        public static final int layer_white_stroke_blue_corner_item_right=0x7f0200be;

        public static final int layer_white_stroke_blue_goods_information=0x7f0200bf;

        public static final int layer_white_stroke_blue_item_right=0x7f0200c0;

        public static final int layer_white_stroke_blue_item_single=0x7f0200c1;
        public static final int layer_white_stroke_corner_item_bot=0x7f0200c2;
        public static final int layer_white_stroke_corner_item_mid=0x7f0200c3;
        public static final int layer_white_stroke_corner_item_single=0x7f0200c4;
        public static final int layer_white_stroke_corner_item_top=0x7f0200c5;
        public static final int layer_white_stroke_gray_goods_information=0x7f0200c6;
        public static final int layer_white_stroke_item_bot=0x7f0200c7;
        public static final int layer_white_stroke_item_mid=0x7f0200c8;
        public static final int layer_white_stroke_item_single=0x7f0200c9;
        public static final int layer_white_stroke_item_top=0x7f0200ca;
        public static final int line_hor_dot=0x7f0200cb;
        public static final int line_seperate_horizontal=0x7f0200cc;
        public static final int line_seperate_vertical=0x7f0200cd;
        public static final int line_shadow=0x7f0200ce;
        public static final int nopic=0x7f0200cf;
        public static final int pay_radius=0x7f0200d0;
        public static final int post_add_image_icon=0x7f0200d1;

        public static final int rec_bg_bond_transfer_lsv_item=0x7f0200d2;
        public static final int rec_bg_bond_transfer_lsv_item_title=0x7f0200d3;
        public static final int rec_bg_btn_cant_buy_bond_gray=0x7f0200d4;
        public static final int rec_custom_dialog=0x7f0200d5;
        public static final int rec_single_set_item_press=0x7f0200d6;
        public static final int rec_tab_left_normal=0x7f0200d7;
        public static final int rec_tab_left_press=0x7f0200d8;
        public static final int rec_tab_right_normal=0x7f0200d9;
        public static final int rec_tab_right_press=0x7f0200da;
        public static final int rec_title_tab_normal=0x7f0200db;
        public static final int rec_title_tab_select=0x7f0200dc;

        public static final int rotate_progress_white=0x7f0200dd;
        public static final int selector_check_box=0x7f0200de;
        public static final int selector_edt_delete=0x7f0200df;
        public static final int selector_main_color=0x7f0200e0;

        public static final int selector_main_color_corner=0x7f0200e1;
        public static final int selector_orange_btn_corner=0x7f0200e2;

        public static final int selector_search_condition_item=0x7f0200e3;

        public static final int selector_white_gray=0x7f0200e4;
        public static final int selector_white_gray_stroke_corner_item_bot=0x7f0200e5;
        public static final int selector_white_gray_stroke_corner_item_mid=0x7f0200e6;

        public static final int selector_white_gray_stroke_corner_item_single=0x7f0200e7;
        public static final int selector_white_gray_stroke_corner_item_top=0x7f0200e8;
        public static final int selector_white_gray_stroke_item_bot=0x7f0200e9;

        public static final int selector_white_gray_stroke_item_mid=0x7f0200ea;
        public static final int selector_white_gray_stroke_item_single=0x7f0200eb;

        public static final int selector_white_gray_stroke_item_top=0x7f0200ec;
        public static final int shadow_slidingmenu_left=0x7f0200ed;
        public static final int shadow_slidingmenu_right=0x7f0200ee;
        public static final int submenu_biankuan=0x7f0200ef;

        public static final int tv_tras_status_0_format_act_transfer_listitem=0x7f0200f0;

        public static final int tv_tras_status_1_format_act_transfer_listitem=0x7f0200f1;

        public static final int tv_tras_status_null_format_act_transfer_listitem=0x7f0200f2;



        public static final int uc_fra_borrow_head_bg=0x7f0200f3;



        public static final int uc_fra_borrow_listitem_bg=0x7f0200f4;
        public static final int uc_fra_borrow_tv_bg0=0x7f0200f5;
        public static final int uc_fra_borrow_tv_bg1=0x7f0200f6;



        public static final int uc_transfer_tab_left_normal=0x7f0200f7;
        public static final int uc_transfer_tab_left_press=0x7f0200f8;
        public static final int uc_transfer_tab_right_normal=0x7f0200f9;



        public static final int uc_transfer_tab_right_press=0x7f0200fa;
        public static final int voucher_1=0x7f0200fb;
        public static final int voucher_2=0x7f0200fc;
        public static final int wel=0x7f0200fd;
    }
    public static final class id {
        public static final int actPassword_btn_submit=0x7f050326;
        public static final int actPassword_edt_newPassword1=0x7f050324;
        public static final int actPassword_edt_newPassword2=0x7f050325;
        public static final int actPassword_edt_oldPassword=0x7f050323;
        public static final int act_Bondbuy_sd_left_benjin=0x7f050038;

        public static final int act_Bondbuy_tv_name=0x7f050037;
        public static final int act_bondBuy_btn_buy=0x7f05003f;

        public static final int act_bondBuy_et_pwd=0x7f05003e;
        public static final int act_bondBuy_sd_earnings=0x7f05003b;
        public static final int act_bondBuy_sd_left_lixi_format=0x7f050039;
        public static final int act_bondBuy_sd_transfer_amount_format=0x7f05003a;
        public static final int act_bondBuy_tv_avail=0x7f05003c;
        public static final int act_bondBuy_tv_recharge=0x7f05003d;

        public static final int act_bondBuy_tv_title=0x7f050036;
        public static final int act_confirm_bid_btn_confirm_invest=0x7f050055;
        public static final int act_confirm_bid_edt_pay_password=0x7f050053;

        public static final int act_confirm_bid_sdview_borrow_amount=0x7f050041;
        public static final int act_confirm_bid_sdview_earnings=0x7f05004e;
        public static final int act_confirm_bid_sdview_loan_type=0x7f050045;
        public static final int act_confirm_bid_sdview_min_loan_money_format=0x7f05004a;
        public static final int act_confirm_bid_sdview_need_money=0x7f050046;
        public static final int act_confirm_bid_sdview_need_portion=0x7f050049;
        public static final int act_confirm_bid_sdview_progress=0x7f050042;
        public static final int act_confirm_bid_sdview_rate=0x7f050043;
        public static final int act_confirm_bid_sdview_repay_time=0x7f050044;
        public static final int act_confirm_bid_sdview_subscription=0x7f05004b;

        public static final int act_confirm_bid_tv_title=0x7f050040;
        public static final int act_confirm_bid_txt_i_want_recharge=0x7f050048;
        public static final int act_confirm_bid_txt_money_can_use=0x7f050047;
        public static final int act_confirm_bid_txt_set_pay_password=0x7f050054;
        public static final int act_confirm_the_change_btn_exchange=0x7f05005c;

        public static final int act_confirm_the_change_include=0x7f050057;
        public static final int act_confirm_the_change_iv_address=0x7f050056;

        public static final int act_confirm_the_change_wb_detail=0x7f05005b;
        public static final int act_confirm_trnasfer_bond_btn_confirm_buy=0x7f050069;
        public static final int act_confirm_trnasfer_bond_cant_buy_btn_confirm_buy=0x7f050074;
        public static final int act_confirm_trnasfer_bond_cant_buy_sdview_buy_time=0x7f050073;
        public static final int act_confirm_trnasfer_bond_cant_buy_sdview_buyer=0x7f050072;
        public static final int act_confirm_trnasfer_bond_cant_buy_sdview_left_benjin=0x7f05006f;
        public static final int act_confirm_trnasfer_bond_cant_buy_sdview_left_lixi=0x7f050070;
        public static final int act_confirm_trnasfer_bond_cant_buy_sdview_next_repay_time=0x7f05006d;
        public static final int act_confirm_trnasfer_bond_cant_buy_sdview_remain_time=0x7f05006b;
        public static final int act_confirm_trnasfer_bond_cant_buy_sdview_repay_time=0x7f05006c;
        public static final int act_confirm_trnasfer_bond_cant_buy_sdview_transfer_amount=0x7f05006e;
        public static final int act_confirm_trnasfer_bond_cant_buy_sdview_transfer_income=0x7f050071;
        public static final int act_confirm_trnasfer_bond_cant_buy_txt_name=0x7f05006a;
        public static final int act_confirm_trnasfer_bond_edt_pay_password=0x7f050067;

        public static final int act_confirm_trnasfer_bond_sdview_left_benjin=0x7f050062;
        public static final int act_confirm_trnasfer_bond_sdview_left_lixi=0x7f050063;
        public static final int act_confirm_trnasfer_bond_sdview_next_repay_time=0x7f050060;
        public static final int act_confirm_trnasfer_bond_sdview_remain_time=0x7f05005e;
        public static final int act_confirm_trnasfer_bond_sdview_repay_time=0x7f05005f;
        public static final int act_confirm_trnasfer_bond_sdview_transfer_amount=0x7f050061;
        public static final int act_confirm_trnasfer_bond_sdview_transfer_income=0x7f050064;
        public static final int act_confirm_trnasfer_bond_txt_i_want_recharge=0x7f050066;
        public static final int act_confirm_trnasfer_bond_txt_money_can_use=0x7f050065;
        public static final int act_confirm_trnasfer_bond_txt_name=0x7f05005d;
        public static final int act_confirm_trnasfer_bond_txt_set_pay_password=0x7f050068;
        public static final int act_financial_statistics_tv_aggregate_investment=0x7f050088;
        public static final int act_financial_statistics_tv_borrowing_num=0x7f050082;
        public static final int act_financial_statistics_tv_has_earned_principal_interest=0x7f05008a;
        public static final int act_financial_statistics_tv_investment_num=0x7f050089;
        public static final int act_financial_statistics_tv_investment_rental=0x7f05008f;
        public static final int act_financial_statistics_tv_non_repay_administrative_cost=0x7f050086;
        public static final int act_financial_statistics_tv_non_repay_principal_interest=0x7f050084;
        public static final int act_financial_statistics_tv_overdue_cost=0x7f050087;
        public static final int act_financial_statistics_tv_payment_administration_expense=0x7f05008e;
        public static final int act_financial_statistics_tv_recycled_principal_interest=0x7f05008c;
        public static final int act_financial_statistics_tv_repay_administrative_cost=0x7f050085;
        public static final int act_financial_statistics_tv_repay_principal_interest=0x7f050083;
        public static final int act_financial_statistics_tv_to_be_recycled_interest=0x7f05008b;
        public static final int act_financial_statistics_tv_to_be_recycled_principal_interest=0x7f05008d;
        public static final int act_financial_statistics_tv_total_loan=0x7f050081;
        public static final int act_financial_statistics_tv_withdraw_rental=0x7f050090;
        public static final int act_login_btn_login=0x7f0500aa;
        public static final int act_login_et_password=0x7f0500a9;
        public static final int act_login_et_username=0x7f0500a8;
        public static final int act_login_tv_forget=0x7f0500ab;
        public static final int act_login_tv_reg=0x7f0500ac;
        public static final int act_main_btn_alert=0x7f05017f;
        public static final int act_main_btn_confirm=0x7f05017e;
        public static final int act_main_btn_input=0x7f050180;
        public static final int act_main_btn_menu=0x7f05017d;
        public static final int act_main_btn_progress=0x7f050181;
        public static final int act_my_borrow_ll_tabs=0x7f0500ad;
        public static final int act_my_borrow_tab_all=0x7f0500ae;
        public static final int act_my_borrow_tab_fail=0x7f0500b3;
        public static final int act_my_borrow_tab_full=0x7f0500b2;
        public static final int act_my_borrow_tab_loaning=0x7f0500af;
        public static final int act_my_borrow_tab_repaymented=0x7f0500b1;
        public static final int act_my_borrow_tab_repaymenting=0x7f0500b0;
        public static final int act_my_conversion_lsv_deals=0x7f0500b4;
        public static final int act_my_interest_bid_lin_bottom_delete=0x7f0500b6;
        public static final int act_my_interest_bid_lsv_bids=0x7f0500b5;
        public static final int act_my_interest_bid_txt_delete=0x7f0500b7;
        public static final int act_my_invest_ll_tabs=0x7f0500b8;
        public static final int act_my_invest_tab_all=0x7f0500b9;
        public static final int act_my_invest_tab_fail=0x7f0500be;
        public static final int act_my_invest_tab_full=0x7f0500bd;
        public static final int act_my_invest_tab_loaning=0x7f0500ba;
        public static final int act_my_invest_tab_repaymented=0x7f0500bc;
        public static final int act_my_invest_tab_repaymenting=0x7f0500bb;
        public static final int act_personal_center_item_bid_recorder=0x7f0500da;
        public static final int act_personal_center_item_bond_transfer=0x7f0500d8;
        public static final int act_personal_center_item_my_interest_bid=0x7f0500d9;
        public static final int act_personal_center_item_my_invest=0x7f0500d7;
        public static final int act_personal_center_item_published_loan=0x7f0500dc;
        public static final int act_personal_center_item_recharge_withdraw=0x7f0500d6;
        public static final int act_personal_center_item_repayment_loan=0x7f0500db;
        public static final int act_personal_center_lin_username_userlevel=0x7f0500ce;
        public static final int act_personal_center_title=0x7f0500cd;
        public static final int act_personal_center_txt_location_city=0x7f0500d2;
        public static final int act_personal_center_txt_location_province=0x7f0500d1;
        public static final int act_personal_center_txt_money_all=0x7f0500d3;
        public static final int act_personal_center_txt_money_can_use=0x7f0500d4;
        public static final int act_personal_center_txt_money_freeze=0x7f0500d5;
        public static final int act_personal_center_txt_user_level=0x7f0500d0;
        public static final int act_personal_center_txt_username=0x7f0500cf;
        public static final int act_project_detail_btn_invest=0x7f0500e8;
        public static final int act_project_detail_btn_look_detail=0x7f0500e7;
        public static final int act_project_detail_sdview_borrow_amount=0x7f0500df;
        public static final int act_project_detail_sdview_min_loan_money=0x7f0500e1;
        public static final int act_project_detail_sdview_need_money=0x7f0500e0;
        public static final int act_project_detail_sdview_rate=0x7f0500e2;
        public static final int act_project_detail_sdview_remain_time=0x7f0500e6;
        public static final int act_project_detail_sdview_repay_method=0x7f0500e4;
        public static final int act_project_detail_sdview_repay_time=0x7f0500e3;
        public static final int act_project_detail_sdview_risk_rank=0x7f0500e5;
        public static final int act_project_detail_tv_num=0x7f0500de;
        public static final int act_project_detail_tv_title=0x7f0500dd;
        public static final int act_published_borrow_lsv_deals=0x7f0500e9;
        public static final int act_recharge_btn_recharge=0x7f0500ef;
        public static final int act_recharge_edt_money_recharge=0x7f0500ed;
        public static final int act_recharge_tab_pay_ips=0x7f0500ec;
        public static final int act_recharge_tab_pay_offline=0x7f0500eb;
        public static final int act_recharge_tab_pay_online=0x7f0500ea;
        public static final int act_registe_btn_registe=0x7f0500fc;
        public static final int act_registe_btn_sand_validate=0x7f0500fa;
        public static final int act_registe_edt_cellphone_number=0x7f0500f8;
        public static final int act_registe_edt_confirm_password=0x7f0500f7;
        public static final int act_registe_edt_password=0x7f0500f6;
        public static final int act_registe_edt_referer=0x7f0500fb;
        public static final int act_registe_edt_username=0x7f0500f5;
        public static final int act_registe_edt_validate_code=0x7f0500f9;
        public static final int act_register_icl_step=0x7f0500f4;
        public static final int act_repay_borrow_list_tab_repay_borrow_list=0x7f05010d;
        public static final int act_repay_borrow_list_tab_repay_borrow_list_finish=0x7f05010e;
        public static final int act_reset_password_btn_sand_validate=0x7f050093;
        public static final int act_reset_password_btn_submit=0x7f050096;
        public static final int act_reset_password_edt_cellphone_number=0x7f050091;
        public static final int act_reset_password_edt_password=0x7f050094;
        public static final int act_reset_password_edt_password_confirm=0x7f050095;
        public static final int act_reset_password_edt_validate_code=0x7f050092;
        public static final int act_search_deals_btn_search=0x7f050113;
        public static final int act_search_deals_flow_cid=0x7f050112;
        public static final int act_search_deals_flow_deal_status=0x7f050111;
        public static final int act_search_deals_flow_level=0x7f05010f;
        public static final int act_search_deals_flow_rate=0x7f050110;
        public static final int act_transfer_list=0x7f05013c;
        public static final int act_transfer_sd_title=0x7f05013b;
        public static final int act_transfer_tv_error=0x7f05013d;
        public static final int act_ucRepBorAdv_borrow_amount_format=0x7f05014d;
        public static final int act_ucRepBorAdv_btn_pay=0x7f050155;
        public static final int act_ucRepBorAdv_btn_repay=0x7f050156;
        public static final int act_ucRepBorAdv_impose_money_format=0x7f050152;
        public static final int act_ucRepBorAdv_month_manage_money_format=0x7f050151;
        public static final int act_ucRepBorAdv_rate=0x7f05014e;
        public static final int act_ucRepBorAdv_repay_money=0x7f05014f;
        public static final int act_ucRepBorAdv_repay_time=0x7f050150;
        public static final int act_ucRepBorAdv_total_repay_money_format=0x7f050153;
        public static final int act_ucRepBorAdv_true_total_repay_money_format=0x7f050154;
        public static final int act_ucRepBorAdv_tv_name=0x7f05014c;
        public static final int act_validate_id_btn_validate=0x7f050166;
        public static final int act_validate_id_et_idNumber=0x7f050165;
        public static final int act_validate_id_et_realName=0x7f050164;
        public static final int act_validate_id_icl_step=0x7f050163;
        public static final int act_validate_id_ll_step=0x7f050162;
        public static final int act_wantTran_btn_buy=0x7f050178;
        public static final int act_wantTran_et_pwd=0x7f050176;
        public static final int act_wantTran_et_trans_amount=0x7f050175;
        public static final int act_wantTran_sd_left_benjin=0x7f050172;
        public static final int act_wantTran_sd_left_lixi_format=0x7f050173;
        public static final int act_wantTran_sd_monthAndrepay=0x7f050171;
        public static final int act_wantTran_sd_next_repay_time_format=0x7f050170;
        public static final int act_wantTran_sd_transfer_amount_format=0x7f050174;
        public static final int act_wantTran_tv_name=0x7f05016f;
        public static final int act_wantTran_txt_set_pay_password=0x7f050177;
        public static final int act_withdraw_ll_tabs=0x7f050179;
        public static final int act_withdraw_select_bank_card_lin_bottom_delete=0x7f050228;

        public static final int act_withdraw_select_bank_card_lsv_bank_card=0x7f050227;

        public static final int act_withdraw_select_bank_card_rla_add_bank_card=0x7f050226;
        public static final int act_withdraw_select_bank_card_txt_delete=0x7f050229;
        public static final int act_withdraw_tab_ips=0x7f05017b;
        public static final int act_withdraw_tab_normal=0x7f05017a;
        public static final int action_settings=0x7f050349;

        public static final int both=0x7f050009;
        public static final int btn_add=0x7f050021;
        public static final int btn_album=0x7f050197;
        public static final int btn_apply_withdraw=0x7f05002d;
        public static final int btn_buy=0x7f05016e;
        public static final int btn_cancel=0x7f050020;
        public static final int btn_confirm=0x7f050186;
        public static final int btn_confirm_repay=0x7f050106;
        public static final int btn_copy=0x7f0501c4;
        public static final int btn_exchange=0x7f05009e;
        public static final int btn_recharge=0x7f0500f1;
        public static final int btn_submit=0x7f050034;
        public static final int btn_takephoto=0x7f050196;
        public static final int btn_withdraw=0x7f05017c;
        public static final int button1=0x7f0501d7;
        public static final int button2=0x7f0501d8;
        public static final int button3=0x7f0501d9;
        public static final int button4=0x7f0501da;
        public static final int button5=0x7f0501db;
        public static final int button6=0x7f0501dc;
        public static final int cb_agree=0x7f050201;
        public static final int cet_bank_card_number=0x7f05001f;
        public static final int cet_money=0x7f05002a;
        public static final int cet_num=0x7f05022d;
        public static final int cet_open_account_bank=0x7f05001e;
        public static final int cet_pay_password=0x7f05002b;
        public static final int check_state=0x7f05027a;
        public static final int checkbox=0x7f05014a;
        public static final int dialog_confirm_tv_content=0x7f050187;
        public static final int dialog_custom_ll_content=0x7f05018a;
        public static final int dialog_custom_tv_cancel=0x7f05018b;
        public static final int dialog_custom_tv_confirm=0x7f05018c;
        public static final int dialog_custom_tv_tip=0x7f050189;
        public static final int dialog_custom_tv_title=0x7f050188;
        public static final int dialog_input_et_content=0x7f05018d;
        public static final int dialog_menu_ll_content=0x7f050192;
        public static final int dialog_menu_lv_content=0x7f050193;
        public static final int dialog_menu_tv_cancel=0x7f050194;
        public static final int dialog_menu_tv_title=0x7f050191;
        public static final int dialog_progress_ll_blur=0x7f050198;
        public static final int dialog_progress_pb_progress=0x7f050199;
        public static final int dialog_progress_txt_progress_msg=0x7f05019a;
        public static final int disabled=0x7f050006;
        public static final int et_address=0x7f050148;
        public static final int et_bank_card=0x7f050032;
        public static final int et_identify_name=0x7f05013e;
        public static final int et_identify_number=0x7f05013f;
        public static final int et_memo=0x7f050185;
        public static final int et_mobile=0x7f050033;
        public static final int et_money=0x7f0501f4;
        public static final int et_name=0x7f050145;
        public static final int et_num=0x7f05022b;
        public static final int et_number=0x7f0500f3;
        public static final int et_password=0x7f05016d;
        public static final int et_phone=0x7f050146;
        public static final int et_provinces_cities=0x7f050147;
        public static final int et_type=0x7f050182;
        public static final int et_zip_code=0x7f050149;
        public static final int exi_item=0x7f0501d1;
        public static final int fl=0x7f0502e1;
        public static final int fl_content=0x7f050019;
        public static final int fl_first=0x7f0500c1;
        public static final int fl_history=0x7f0500c6;
        public static final int fl_inner=0x7f050311;
        public static final int fl_money=0x7f0500c5;
        public static final int fl_payment=0x7f0500ee;
        public static final int fl_second=0x7f0500c2;
        public static final int fl_third=0x7f0500c3;
        public static final int fl_trade=0x7f0500c4;
        public static final int fl_webview_content=0x7f0500a0;
        public static final int flip=0x7f05000e;
        public static final int flowlayout=0x7f050234;
        public static final int frag_articles_lv_articles=0x7f05019b;
        public static final int frag_articles_txt_empty=0x7f05019c;
        public static final int frag_bond_transfer_lsv_bonds=0x7f05019d;
        public static final int frag_bond_transfer_txt_empty=0x7f05019e;
        public static final int frag_borrow_invest_lsv_deals=0x7f05019f;
        public static final int frag_borrow_invest_txt_empty=0x7f0501a0;
        public static final int frag_main_center_item_rp=0x7f0501a8;
        public static final int frag_main_center_item_tv_amount=0x7f0501a5;
        public static final int frag_main_center_item_tv_deadline=0x7f0501a7;
        public static final int frag_main_center_item_tv_deal_status=0x7f0501a2;
        public static final int frag_main_center_item_tv_rate=0x7f0501a6;
        public static final int frag_main_center_item_tv_sub_name=0x7f0501a3;
        public static final int frag_main_iv_splite=0x7f0501a4;
        public static final int frag_main_linearUp=0x7f0501a1;
        public static final int frag_main_ll_view_center=0x7f0501af;
        public static final int frag_main_ll_view_head=0x7f0501ad;
        public static final int frag_main_page_new_ll_center=0x7f0501b5;
        public static final int frag_main_page_new_ptrsv_all=0x7f0501b3;
        public static final int frag_main_page_new_tv_virtual_money_1=0x7f0501b6;
        public static final int frag_main_page_new_tv_virtual_money_2=0x7f0501b7;
        public static final int frag_main_page_new_tv_virtual_money_3=0x7f0501b8;
        public static final int frag_main_sd_title=0x7f0501ab;
        public static final int frag_main_tv_virtual_money_1=0x7f0501b0;
        public static final int frag_main_tv_virtual_money_2=0x7f0501b1;
        public static final int frag_main_tv_virtual_money_3=0x7f0501b2;
        public static final int frag_main_vp_center=0x7f0501ae;
        public static final int frag_main_vp_head=0x7f0501ac;
        public static final int frag_more_setting_item_about_us=0x7f0501bc;
        public static final int frag_more_setting_item_check_version=0x7f0501bd;
        public static final int frag_more_setting_item_clear_cache=0x7f0501b9;
        public static final int frag_more_setting_item_exit_account=0x7f0501be;
        public static final int frag_more_setting_item_servic_phone=0x7f0501ba;
        public static final int frag_more_setting_item_service_email=0x7f0501bb;
        public static final int frag_my_bond_transfer_buy_recorder_ptrlv_content=0x7f0501c0;
        public static final int frag_my_bond_transfer_ptrlv_content=0x7f0501bf;
        public static final int frag_pay_ips_ll_all=0x7f0501c6;
        public static final int frag_pay_offline_et_leave_msg=0x7f0501c9;
        public static final int frag_pay_offline_ll_all=0x7f0501c8;
        public static final int frag_pay_offline_lsv_content=0x7f0501ca;
        public static final int frag_pay_online_ll_all=0x7f0501cb;
        public static final int frag_pay_online_lsv_content=0x7f0501c7;
        public static final int frag_personal_center_item_bid_recorder=0x7f050214;
        public static final int frag_personal_center_item_bond_transfer=0x7f050212;
        public static final int frag_personal_center_item_exchange=0x7f05021b;
        public static final int frag_personal_center_item_exit_account=0x7f050220;
        public static final int frag_personal_center_item_integral_mall=0x7f05020f;
        public static final int frag_personal_center_item_modify_password=0x7f05021c;
        public static final int frag_personal_center_item_my_interest_bid=0x7f050213;
        public static final int frag_personal_center_item_my_invest=0x7f050211;
        public static final int frag_personal_center_item_peizi=0x7f050217;
        public static final int frag_personal_center_item_published_loan=0x7f050216;
        public static final int frag_personal_center_item_recharge_log=0x7f05020b;
        public static final int frag_personal_center_item_recharge_withdraw=0x7f05020d;
        public static final int frag_personal_center_item_repayment_loan=0x7f050215;
        public static final int frag_personal_center_item_set_address=0x7f05021e;
        public static final int frag_personal_center_item_set_pay_password=0x7f05021f;
        public static final int frag_personal_center_item_stock_invest=0x7f050218;
        public static final int frag_personal_center_item_userinfo=0x7f050219;
        public static final int frag_personal_center_item_withdraw_log=0x7f05020c;
        public static final int frag_personal_center_iv_div1=0x7f05020a;
        public static final int frag_personal_center_lin_username_userlevel=0x7f050205;
        public static final int frag_personal_center_scroll=0x7f050204;
        public static final int frag_personal_center_spv_money=0x7f050209;
        public static final int frag_personal_center_txt_create_ips=0x7f050208;
        public static final int frag_personal_center_txt_user_level=0x7f050207;
        public static final int frag_personal_center_txt_username=0x7f050206;
        public static final int frag_repay_borrow_list_finish_lsv_content=0x7f0501de;
        public static final int frag_repay_borrow_list_lsv_content=0x7f0501dd;
        public static final int frag_sliding_menu_left_item_article=0x7f0501f2;
        public static final int frag_sliding_menu_left_item_bond_transfer=0x7f0501ee;
        public static final int frag_sliding_menu_left_item_borrow_invest=0x7f0501ed;
        public static final int frag_sliding_menu_left_item_hom=0x7f0501ec;
        public static final int frag_sliding_menu_left_item_integral_mall=0x7f0501f0;
        public static final int frag_sliding_menu_left_item_more_setting=0x7f0501f3;
        public static final int frag_sliding_menu_left_item_my_account=0x7f0501eb;
        public static final int frag_sliding_menu_left_item_stock=0x7f0501ef;
        public static final int frag_sliding_menu_left_login_state=0x7f0501ea;
        public static final int frag_withdraw_ips_btn_withdraw=0x7f050225;
        public static final int frag_withdraw_ips_et_money_withdraw=0x7f050223;
        public static final int frag_withdraw_ips_tv_money_left_ips=0x7f050224;
        public static final int fullscreen=0x7f050003;
        public static final int gridview=0x7f05000f;
        public static final int h_scrollview=0x7f0501e4;
        public static final int horizontal=0x7f050013;
        public static final int ib_add=0x7f05022c;
        public static final int ib_minus=0x7f05009b;
        public static final int ib_plus=0x7f05009c;
        public static final int ib_subtract=0x7f05022a;
        public static final int icb_bid_state=0x7f050265;
        public static final int image=0x7f0501a9;
        public static final int inverstdetail_item_tv_left=0x7f050339;
        public static final int inverstdetail_item_tv_right=0x7f05033a;

        public static final int item_experience=0x7f050210;
        public static final int item_identity=0x7f05021d;
        public static final int item_lsv_borrow_invest_lin_bottom=0x7f0502ab;
        public static final int item_lsv_my_invest_lin_bottom=0x7f050268;
        public static final int item_lsv_pay_offline_method_check_select=0x7f0502ba;
        public static final int item_lsv_pay_offline_method_txt_bank_account_location=0x7f0502b8;
        public static final int item_lsv_pay_offline_method_txt_bank_account_name=0x7f0502b7;
        public static final int item_lsv_pay_offline_method_txt_bank_account_number=0x7f0502b9;
        public static final int item_lsv_pay_offline_method_txt_bank_name=0x7f0502b6;
        public static final int item_lsv_pay_online_method_check_select=0x7f0502b5;
        public static final int item_lsv_pay_online_method_img_method=0x7f0502bb;
        public static final int item_lsv_pay_online_method_txt_method_description=0x7f0502b4;
        public static final int item_lsv_pay_online_method_txt_method_name=0x7f0502b3;
        public static final int item_lsv_published_borrow_pgb_borrow_progress=0x7f05026f;
        public static final int item_lsv_published_borrow_txt_amount_of_money=0x7f050269;
        public static final int item_lsv_published_borrow_txt_amount_of_money_label=0x7f05026a;
        public static final int item_lsv_published_borrow_txt_borrow_name=0x7f050267;
        public static final int item_lsv_published_borrow_txt_borrow_rate_year=0x7f05026b;
        public static final int item_lsv_published_borrow_txt_borrow_rate_year_label=0x7f05026c;
        public static final int item_lsv_published_borrow_txt_borrow_status=0x7f050266;
        public static final int item_lsv_published_borrow_txt_time_limit=0x7f05026d;
        public static final int item_lsv_published_borrow_txt_time_limit_label=0x7f05026e;
        public static final int item_lsv_recharge_log_txt_lock_or_withdraw_money=0x7f050273;
        public static final int item_lsv_recharge_log_txt_log_money=0x7f050271;
        public static final int item_lsv_recharge_log_txt_log_time=0x7f050272;
        public static final int item_lsv_recharge_log_txt_log_type=0x7f050270;
        public static final int item_lsv_repay_borrow_list_repay_check_state=0x7f050283;
        public static final int item_lsv_repay_borrow_list_repay_txt_month_has_repay_money=0x7f050284;
        public static final int item_lsv_repay_borrow_list_repay_txt_month_manage_money=0x7f050285;
        public static final int item_lsv_repay_borrow_list_repay_txt_month_need_all_repay_money=0x7f050281;
        public static final int item_lsv_repay_borrow_list_repay_txt_month_overdue_fees=0x7f050287;
        public static final int item_lsv_repay_borrow_list_repay_txt_month_repay_money=0x7f050286;
        public static final int item_lsv_repay_borrow_list_repay_txt_repay_day=0x7f050282;
        public static final int item_lsv_withdraw_bank_check_state=0x7f05028e;
        public static final int item_lsv_withdraw_bank_img_bank=0x7f05028f;
        public static final int item_lsv_withdraw_bank_lin_left=0x7f05028d;
        public static final int item_lsv_withdraw_bank_txt_bank_card_holder_real_name=0x7f050292;
        public static final int item_lsv_withdraw_bank_txt_bank_card_number=0x7f050291;
        public static final int item_lsv_withdraw_bank_txt_bank_name=0x7f050290;
        public static final int item_menu_tv_content=0x7f0502a7;
        public static final int item_my_bond_transfer_tv_benjin=0x7f0502ad;
        public static final int item_my_bond_transfer_tv_final_repay_time=0x7f0502b0;
        public static final int item_my_bond_transfer_tv_lixi=0x7f0502ae;
        public static final int item_my_bond_transfer_tv_month_and_repay_time=0x7f0502ac;
        public static final int item_my_bond_transfer_tv_name=0x7f0502aa;
        public static final int item_my_bond_transfer_tv_status=0x7f0502b1;
        public static final int item_my_bond_transfer_tv_transfer_amount=0x7f0502af;
        public static final int item_newbie_experience_area=0x7f0501f1;
        public static final int item_red_packet=0x7f05021a;
        public static final int item_repay_borrow_list_finish_tv_borrow_amount=0x7f0502f0;
        public static final int item_repay_borrow_list_finish_tv_name=0x7f0502ec;
        public static final int item_repay_borrow_list_finish_tv_publish_time=0x7f0502ed;
        public static final int item_repay_borrow_list_finish_tv_rate=0x7f0502ee;
        public static final int item_repay_borrow_list_finish_tv_repay_time=0x7f0502ef;
        public static final int item_repay_borrow_list_tv_borrow_amount=0x7f0502e5;
        public static final int item_repay_borrow_list_tv_name=0x7f0502e4;
        public static final int item_repay_borrow_list_tv_need_money=0x7f0502e8;
        public static final int item_repay_borrow_list_tv_next_repay_time=0x7f0502ea;
        public static final int item_repay_borrow_list_tv_rate=0x7f0502e7;
        public static final int item_repay_borrow_list_tv_repay=0x7f0502eb;
        public static final int item_repay_borrow_list_tv_repay_money=0x7f0502e6;
        public static final int item_repay_borrow_list_tv_repay_time=0x7f0502e9;
        public static final int item_simple_pop_bank_list_txt_content=0x7f0502f9;
        public static final int item_simple_text_tv_name=0x7f0502fa;
        public static final int item_title_more_iv_title=0x7f0502fb;
        public static final int item_title_more_tv_title=0x7f0502fc;
        public static final int item_user_center_money_tv_ips_tag=0x7f050307;
        public static final int item_user_center_money_tv_money_all=0x7f050301;
        public static final int item_user_center_money_tv_money_all_label=0x7f050302;
        public static final int item_user_center_money_tv_money_can_use=0x7f050303;
        public static final int item_user_center_money_tv_money_can_use_label=0x7f050304;
        public static final int item_user_center_money_tv_money_freeze=0x7f050305;
        public static final int item_user_center_money_tv_money_freeze_label=0x7f050306;
        public static final int item_vip_buy=0x7f05020e;
        public static final int iv_arrow=0x7f050232;
        public static final int iv_arrow_down=0x7f0500c0;
        public static final int iv_arrows=0x7f050263;
        public static final int iv_identify_nagative_image=0x7f050142;
        public static final int iv_identify_positive_image=0x7f050140;
        public static final int iv_image=0x7f0502f8;
        public static final int iv_img=0x7f050097;
        public static final int iv_pic=0x7f050255;
        public static final int iv_selected=0x7f050242;
        public static final int iv_status=0x7f0502e3;
        public static final int left=0x7f050000;
        public static final int linear=0x7f0502f1;
        public static final int linearlayout=0x7f050012;
        public static final int list=0x7f050023;
        public static final int ll_address=0x7f050022;
        public static final int ll_all=0x7f0501d6;
        public static final int ll_arrows=0x7f050262;
        public static final int ll_blur=0x7f050343;
        public static final int ll_bot=0x7f050342;
        public static final int ll_bottom=0x7f05024f;
        public static final int ll_content=0x7f05002e;
        public static final int ll_delivery=0x7f05025b;
        public static final int ll_detail=0x7f0501d2;
        public static final int ll_goods_attribute=0x7f05009d;
        public static final int ll_ipsAcct=0x7f05015b;
        public static final int ll_is_mortgage=0x7f050107;
        public static final int ll_left=0x7f050264;
        public static final int ll_level_array=0x7f0501f5;
        public static final int ll_merge_rate_show=0x7f050125;
        public static final int ll_openIps=0x7f050159;
        public static final int ll_rate_brief=0x7f0501f9;
        public static final int ll_rate_money=0x7f050128;
        public static final int ll_redpacket=0x7f050050;
        public static final int ll_repay_content=0x7f0501e5;
        public static final int ll_select_bank=0x7f05001b;
        public static final int ll_select_rate=0x7f0501f6;
        public static final int ll_select_redpacket=0x7f050051;
        public static final int ll_select_state=0x7f0500bf;
        public static final int ll_select_time=0x7f0501fb;
        public static final int ll_site_money_remark=0x7f05012c;
        public static final int ll_tabs=0x7f05007e;
        public static final int ll_title=0x7f050258;
        public static final int ll_top=0x7f05023b;
        public static final int ll_total_rate_money=0x7f050133;
        public static final int ll_total_sever_money=0x7f050137;
        public static final int ll_total_site_money=0x7f050135;
        public static final int ll_vip_grade=0x7f050168;
        public static final int ll_webview_content=0x7f05009f;
        public static final int ll_year=0x7f050169;
        public static final int loading=0x7f0501aa;
        public static final int lsv_repay_record=0x7f050104;
        public static final int lv_category=0x7f05018f;
        public static final int lv_content=0x7f050190;
        public static final int manualOnly=0x7f05000a;
        public static final int margin=0x7f050002;
        public static final int none=0x7f050004;
        public static final int one=0x7f05004d;
        public static final int pgb_horizontal=0x7f050221;
        public static final int pgb_progress=0x7f050254;
        public static final int pop_category_single_lv_lv=0x7f05030c;
        public static final int pop_category_two_lv_lv_left=0x7f05030d;
        public static final int pop_category_two_lv_lv_right=0x7f05030e;
        public static final int pop_lsv_lsv_content=0x7f05030f;
        public static final int pop_title_more_ll_items=0x7f050310;
        public static final int popupview_ll=0x7f050195;
        public static final int ptrlv_content=0x7f0500a7;
        public static final int ptrlv_deals=0x7f050035;
        public static final int ptrlv_log=0x7f0500f0;
        public static final int pullDownFromTop=0x7f05000b;
        public static final int pullFromEnd=0x7f050008;
        public static final int pullFromStart=0x7f050007;
        public static final int pullUpFromBottom=0x7f05000c;
        public static final int pull_to_refresh_image=0x7f050312;
        public static final int pull_to_refresh_progress=0x7f050313;
        public static final int pull_to_refresh_sub_text=0x7f050315;
        public static final int pull_to_refresh_text=0x7f050314;
        public static final int radiogroup=0x7f0501fe;
        public static final int rb_is_today_1=0x7f0501ff;
        public static final int rb_is_today_2=0x7f050200;
        public static final int redpacket_stroke=0x7f05004f;
        public static final int right=0x7f050001;
        public static final int rl_more_bank=0x7f05001d;
        public static final int rotate=0x7f05000d;
        public static final int scrollview=0x7f050011;
        public static final int selected_view=0x7f050005;
        public static final int slidingmenumain=0x7f05031a;
        public static final int spinner=0x7f050183;
        public static final int spv_content=0x7f0501b4;
        public static final int tab_change_examine=0x7f0500c9;
        public static final int tab_credit_score_log=0x7f050017;
        public static final int tab_default=0x7f0500a3;
        public static final int tab_frozen_money_log=0x7f050016;
        public static final int tab_hot=0x7f0500a5;
        public static final int tab_integral=0x7f0500a6;
        public static final int tab_left=0x7f05007f;
        public static final int tab_middle=0x7f050114;
        public static final int tab_money_log=0x7f050015;
        public static final int tab_my_invest=0x7f0500c8;
        public static final int tab_new=0x7f0500a4;
        public static final int tab_right=0x7f050080;
        public static final int tab_score_log=0x7f050018;
        public static final int tab_waiting_invest=0x7f0500c7;
        public static final int title_item_iv_left=0x7f05031e;
        public static final int title_item_iv_right=0x7f050322;
        public static final int title_item_ll_text=0x7f05031f;
        public static final int title_item_tv_bot=0x7f050321;
        public static final int title_item_tv_top=0x7f050320;
        public static final int title_ll_left=0x7f05031b;
        public static final int title_ll_middle=0x7f05031c;
        public static final int title_ll_right=0x7f05031d;
        public static final int tv_account_name=0x7f05001a;
        public static final int tv_address=0x7f050230;
        public static final int tv_all_category=0x7f0500a1;
        public static final int tv_amount=0x7f050250;
        public static final int tv_amount_label=0x7f050251;
        public static final int tv_amount_payable=0x7f050275;
        public static final int tv_annual_interest_rate=0x7f05029a;
        public static final int tv_attribute=0x7f050233;
        public static final int tv_bank_card_number=0x7f050024;
        public static final int tv_bank_name=0x7f050025;
        public static final int tv_bank_real_name=0x7f050026;
        public static final int tv_bank_zone=0x7f0502a3;
        public static final int tv_bankcard=0x7f050235;
        public static final int tv_begin_date=0x7f0501d5;
        public static final int tv_begin_date_2=0x7f05023d;
        public static final int tv_benjin=0x7f050248;
        public static final int tv_bid_money=0x7f050245;
        public static final int tv_bid_time=0x7f050246;
        public static final int tv_borrow_money=0x7f0501d4;
        public static final int tv_borrow_money_format=0x7f05011a;
        public static final int tv_btn=0x7f0502a6;
        public static final int tv_buy_fee=0x7f05030a;
        public static final int tv_buy_limit=0x7f050309;
        public static final int tv_cancel=0x7f0502d8;
        public static final int tv_cate_name=0x7f050098;
        public static final int tv_change_cancle=0x7f0502c2;
        public static final int tv_change_change_memo=0x7f0502c1;
        public static final int tv_change_create_date=0x7f0502bd;
        public static final int tv_change_memo=0x7f0502bf;
        public static final int tv_change_ok=0x7f0502c3;
        public static final int tv_change_op_status_format=0x7f0502c0;
        public static final int tv_change_op_type_format=0x7f0502be;
        public static final int tv_change_order_sn=0x7f0502bc;
        public static final int tv_check_contract=0x7f0501df;
        public static final int tv_check_your_agreement=0x7f050296;
        public static final int tv_city=0x7f05022f;
        public static final int tv_close=0x7f05018e;
        public static final int tv_conf_type_name=0x7f050117;
        public static final int tv_content=0x7f0501c3;
        public static final int tv_contract_url=0x7f050202;
        public static final int tv_cost_money=0x7f050132;
        public static final int tv_cost_money_format=0x7f05011b;
        public static final int tv_create_date=0x7f05023f;
        public static final int tv_current_eriod_repayment=0x7f050299;
        public static final int tv_day_brief=0x7f050203;
        public static final int tv_deadline=0x7f05029c;
        public static final int tv_deal_name=0x7f05024e;
        public static final int tv_deal_status=0x7f05024d;
        public static final int tv_deals_name=0x7f050244;
        public static final int tv_deals_status=0x7f050243;
        public static final int tv_default_interest=0x7f05029b;
        public static final int tv_delete=0x7f05014b;
        public static final int tv_delivery_addr=0x7f05025f;
        public static final int tv_delivery_express=0x7f05025e;
        public static final int tv_delivery_name=0x7f050261;
        public static final int tv_delivery_sn=0x7f05025c;
        public static final int tv_delivery_time=0x7f05025d;
        public static final int tv_delivery_tel=0x7f050260;
        public static final int tv_detail=0x7f0502d9;
        public static final int tv_end_date=0x7f05011e;
        public static final int tv_ex_time=0x7f050259;
        public static final int tv_exchange=0x7f0500f2;
        public static final int tv_exchange_score=0x7f0502de;
        public static final int tv_expect_earn=0x7f0502f6;
        public static final int tv_failure_cause=0x7f0502a2;
        public static final int tv_failure_txt=0x7f0502a1;
        public static final int tv_fee=0x7f050028;
        public static final int tv_fee_date=0x7f0502c5;
        public static final int tv_get=0x7f050078;
        public static final int tv_goods_name=0x7f050058;
        public static final int tv_handling_charge=0x7f05029f;
        public static final int tv_has_lead_interest=0x7f050076;
        public static final int tv_has_repay_money=0x7f0501e9;
        public static final int tv_id_no=0x7f050030;
        public static final int tv_identify_nagative_image=0x7f050143;
        public static final int tv_identify_positive_image=0x7f050141;
        public static final int tv_impose_money=0x7f05010b;
        public static final int tv_integral=0x7f050256;
        public static final int tv_integral_range=0x7f0500a2;
        public static final int tv_interest=0x7f050240;
        public static final int tv_interest_manage_money=0x7f0501e7;
        public static final int tv_invented_number=0x7f05009a;
        public static final int tv_invest=0x7f05007d;
        public static final int tv_ipsAcct=0x7f05015a;
        public static final int tv_ips_balance_format=0x7f05015d;
        public static final int tv_ips_lock_format=0x7f05015e;
        public static final int tv_ips_needstl_format=0x7f05015c;
        public static final int tv_is_mortgage=0x7f050108;
        public static final int tv_is_today=0x7f050130;
        public static final int tv_is_use=0x7f05023e;
        public static final int tv_learn_balance=0x7f050075;
        public static final int tv_learn_invite=0x7f0501c2;
        public static final int tv_left_money=0x7f0502a9;
        public static final int tv_limit_info=0x7f050121;
        public static final int tv_limit_time=0x7f0502e0;
        public static final int tv_lixi=0x7f050249;
        public static final int tv_load_money=0x7f05007b;
        public static final int tv_loan_amount=0x7f050297;
        public static final int tv_loantype=0x7f0501e3;
        public static final int tv_loantype_format=0x7f050109;
        public static final int tv_lock_money_format=0x7f050158;
        public static final int tv_loss_money=0x7f0501cf;
        public static final int tv_loss_money_format=0x7f0502db;
        public static final int tv_loss_rate=0x7f0501d0;
        public static final int tv_loss_rate_format=0x7f0502dc;
        public static final int tv_manage_fee=0x7f05010a;
        public static final int tv_manage_interest_money=0x7f0501e2;
        public static final int tv_manage_money=0x7f05012f;
        public static final int tv_manage_money_down=0x7f050139;
        public static final int tv_member=0x7f050238;
        public static final int tv_memo=0x7f0502ff;
        public static final int tv_merge_rate_show=0x7f050127;
        public static final int tv_merge_rate_show_remark=0x7f050126;
        public static final int tv_message=0x7f0501e6;
        public static final int tv_mobile=0x7f050236;
        public static final int tv_money=0x7f0500cb;
        public static final int tv_money_can_use=0x7f050027;
        public static final int tv_money_format=0x7f050157;
        public static final int tv_money_real_pay=0x7f050029;
        public static final int tv_my_borrow_money_format=0x7f0502c9;
        public static final int tv_my_chakan=0x7f0502ce;
        public static final int tv_my_end_date=0x7f0502cd;
        public static final int tv_my_next_fee_date=0x7f0502cc;
        public static final int tv_my_order_sn=0x7f0502c6;
        public static final int tv_my_rate_money=0x7f0502ca;
        public static final int tv_my_status=0x7f0502c7;
        public static final int tv_my_total_rate_money=0x7f0502cb;
        public static final int tv_my_type=0x7f0502c8;
        public static final int tv_name=0x7f050031;
        public static final int tv_no_lead_interest=0x7f050077;
        public static final int tv_num=0x7f05025a;
        public static final int tv_num_of_people=0x7f050257;
        public static final int tv_number=0x7f05005a;
        public static final int tv_oddNumbers=0x7f050237;
        public static final int tv_op_date1=0x7f050300;
        public static final int tv_op_status_format=0x7f0502fd;
        public static final int tv_op_type_format=0x7f0502fe;
        public static final int tv_open_line=0x7f050123;
        public static final int tv_open_line_format=0x7f050120;
        public static final int tv_order_sn=0x7f050115;
        public static final int tv_order_time=0x7f050276;
        public static final int tv_original_price=0x7f05016b;
        public static final int tv_overdue_money=0x7f0501e8;
        public static final int tv_pay_num=0x7f050274;
        public static final int tv_payment_method=0x7f050277;
        public static final int tv_penalty=0x7f05023a;
        public static final int tv_period_number=0x7f0502f2;
        public static final int tv_phone=0x7f05022e;
        public static final int tv_point=0x7f050160;
        public static final int tv_position=0x7f05023c;
        public static final int tv_postcode=0x7f050231;
        public static final int tv_principalAndInterest=0x7f050239;
        public static final int tv_project_detail=0x7f050295;
        public static final int tv_publish_time=0x7f050293;
        public static final int tv_publish_time_title=0x7f05029d;
        public static final int tv_quota=0x7f050161;
        public static final int tv_rate=0x7f050079;
        public static final int tv_rate_brief=0x7f0501fa;
        public static final int tv_rate_foramt_w=0x7f0501e0;
        public static final int tv_rate_label=0x7f050252;
        public static final int tv_rate_money=0x7f05012a;
        public static final int tv_rate_money_format=0x7f05011c;
        public static final int tv_rate_money_remark=0x7f050129;
        public static final int tv_real_earn=0x7f0502f7;
        public static final int tv_real_name=0x7f0502a4;
        public static final int tv_recharge=0x7f0500cc;
        public static final int tv_referral_user=0x7f0501c1;
        public static final int tv_remain_time_label=0x7f05024b;
        public static final int tv_repay_back_money=0x7f0502f5;
        public static final int tv_repay_day=0x7f0502f3;
        public static final int tv_repay_day_real=0x7f0502f4;
        public static final int tv_repay_detail=0x7f050294;
        public static final int tv_repay_money=0x7f05010c;
        public static final int tv_repay_p_a_i=0x7f050298;
        public static final int tv_repay_time=0x7f0501e1;
        public static final int tv_resultCode=0x7f0502a5;
        public static final int tv_score=0x7f050059;
        public static final int tv_select_bank=0x7f05001c;
        public static final int tv_select_redpacket=0x7f050052;
        public static final int tv_selected_rate=0x7f0501f7;
        public static final int tv_selected_rate_unit=0x7f0501f8;
        public static final int tv_selected_time=0x7f0501fc;
        public static final int tv_set_pay_password=0x7f05002c;
        public static final int tv_site_money=0x7f05012e;
        public static final int tv_site_money_remark=0x7f05012d;
        public static final int tv_site_pirce=0x7f05016c;
        public static final int tv_site_rate=0x7f0501fd;
        public static final int tv_state=0x7f050241;
        public static final int tv_status=0x7f0501d3;
        public static final int tv_status5_order_sn=0x7f0502dd;
        public static final int tv_status_expression=0x7f0502b2;
        public static final int tv_status_format=0x7f0502d7;
        public static final int tv_status_format2=0x7f050116;
        public static final int tv_stock_date=0x7f0502c4;
        public static final int tv_stock_money=0x7f0501ce;
        public static final int tv_stock_money_format=0x7f0502da;
        public static final int tv_stock_pwd_encrypt=0x7f0501cd;
        public static final int tv_stock_sn=0x7f0501cc;
        public static final int tv_time=0x7f0502a8;
        public static final int tv_time_limit=0x7f05007a;
        public static final int tv_time_limit_label=0x7f050253;
        public static final int tv_time_limit_num=0x7f050124;
        public static final int tv_time_limit_num_format=0x7f05011d;
        public static final int tv_title=0x7f0501c5;
        public static final int tv_topTxt=0x7f050144;
        public static final int tv_total_money=0x7f0500ca;
        public static final int tv_total_money_format=0x7f050119;
        public static final int tv_total_rate_money=0x7f050134;
        public static final int tv_total_sever_money=0x7f050138;
        public static final int tv_total_site_money=0x7f050136;
        public static final int tv_total_win_money=0x7f05013a;
        public static final int tv_transfer_money=0x7f05024a;
        public static final int tv_type=0x7f050131;
        public static final int tv_uc_interest=0x7f05007c;
        public static final int tv_unit=0x7f050184;
        public static final int tv_use_count=0x7f0502e2;
        public static final int tv_use_limit=0x7f0502df;
        public static final int tv_user_buy=0x7f05024c;
        public static final int tv_user_can_buy_number=0x7f050099;
        public static final int tv_user_name=0x7f050118;
        public static final int tv_user_transfer=0x7f050247;
        public static final int tv_user_vip_grade=0x7f050167;
        public static final int tv_vip_buy_date=0x7f050308;
        public static final int tv_vip_end_date=0x7f05030b;
        public static final int tv_vip_grade=0x7f05015f;
        public static final int tv_wait_all_rate_money_format=0x7f0502d3;
        public static final int tv_wait_borrow_money_format=0x7f0502d1;
        public static final int tv_wait_chakan=0x7f0502d6;
        public static final int tv_wait_order_sn=0x7f0502cf;
        public static final int tv_wait_rate_money=0x7f0502d2;
        public static final int tv_wait_status_format2=0x7f0502d0;
        public static final int tv_wait_time_limit_num_format=0x7f0502d4;
        public static final int tv_wait_type=0x7f0502d5;
        public static final int tv_warning_line=0x7f050122;
        public static final int tv_warning_line_format=0x7f05011f;
        public static final int tv_withdraw_bank=0x7f0502a0;
        public static final int tv_withdraw_money=0x7f05029e;
        public static final int tv_year=0x7f05016a;
        public static final int txt_agreement=0x7f0500fe;
        public static final int txt_borrow_amount=0x7f0500ff;
        public static final int txt_impose_money_format=0x7f05027e;
        public static final int txt_is_mortgage=0x7f05027c;
        public static final int txt_manage_impose_money_format=0x7f05027d;
        public static final int txt_manage_money_format=0x7f05027b;
        public static final int txt_month_has_repay_money=0x7f050288;
        public static final int txt_month_manage_money=0x7f05028b;
        public static final int txt_month_need_all_repay_money=0x7f050289;
        public static final int txt_month_overdue_fees=0x7f05028c;
        public static final int txt_month_repay_money=0x7f05028a;
        public static final int txt_name=0x7f0500fd;
        public static final int txt_need_remain_repay_money=0x7f050103;
        public static final int txt_number=0x7f050278;
        public static final int txt_rate=0x7f050100;
        public static final int txt_repay_day=0x7f050279;
        public static final int txt_repay_money=0x7f050102;
        public static final int txt_repay_money_format=0x7f05027f;
        public static final int txt_repay_time=0x7f050101;
        public static final int txt_status=0x7f050280;
        public static final int txt_total_repay_money=0x7f050105;
        public static final int upgradeService_pb=0x7f050319;
        public static final int upgradeService_tv=0x7f050318;
        public static final int upgradeService_tv_appname=0x7f050317;
        public static final int upgradeService_tv_status=0x7f050316;
        public static final int use_bank_card=0x7f05002f;
        public static final int vertical=0x7f050014;
        public static final int view_category_tab_iv_left=0x7f050327;
        public static final int view_category_tab_iv_right=0x7f050329;
        public static final int view_category_tab_tv_title=0x7f050328;
        public static final int view_merge_rate_show=0x7f05012b;
        public static final int view_password_item0=0x7f05032a;
        public static final int view_password_item1=0x7f05032b;
        public static final int view_password_item2=0x7f05032c;
        public static final int view_password_item3=0x7f05032d;
        public static final int view_password_item4=0x7f05032e;
        public static final int view_password_item5=0x7f05032f;
        public static final int view_password_item6=0x7f050330;
        public static final int view_password_item7=0x7f050331;
        public static final int view_password_item8=0x7f050332;
        public static final int view_register_step_iv_next0=0x7f050334;
        public static final int view_register_step_iv_next1=0x7f050336;
        public static final int view_register_step_iv_next2=0x7f050338;
        public static final int view_register_step_tv_title0=0x7f050333;
        public static final int view_register_step_tv_title1=0x7f050335;
        public static final int view_register_step_tv_title2=0x7f050337;
        public static final int view_simple_menu_item_img_title=0x7f050347;
        public static final int view_simple_menu_item_txt_title=0x7f050348;
        public static final int view_simple_set_item_img_arrow_right=0x7f05033f;
        public static final int view_simple_set_item_img_title=0x7f05033b;
        public static final int view_simple_set_item_txt_number=0x7f05033e;
        public static final int view_simple_set_item_txt_title=0x7f05033c;
        public static final int view_simple_set_item_txt_title_sub=0x7f05033d;
        public static final int view_sliding_menu_left_frame_menu_container=0x7f050340;
        public static final int view_tab_item_iv_title=0x7f050344;
        public static final int view_tab_item_tv_number=0x7f050345;
        public static final int view_tab_item_tv_title=0x7f050346;
        public static final int vpg_content=0x7f050341;
        public static final int webview=0x7f050010;
        public static final int wv_webview=0x7f050222;
        public static final int zero=0x7f05004c;
    }
    public static final class layout {
        public static final int act_account_log=0x7f030000;
        public static final int act_add_bank_card=0x7f030001;
        public static final int act_address=0x7f030002;
        public static final int act_apply_withdraw=0x7f030003;
        public static final int act_article_detail=0x7f030004;
        public static final int act_bfrzapp=0x7f030005;
        public static final int act_bfrzapp_use_new_bankcard=0x7f030006;
        public static final int act_bid_recorder=0x7f030007;
        public static final int act_bond_buy=0x7f030008;
        public static final int act_confirm_bid=0x7f030009;
        public static final int act_confirm_the_change=0x7f03000a;
        public static final int act_confirm_trnasfer_bond=0x7f03000b;
        public static final int act_confirm_trnasfer_bond_cant_buy=0x7f03000c;
        public static final int act_experience=0x7f03000d;
        public static final int act_financial_statistics=0x7f03000e;
        public static final int act_find_password=0x7f03000f;
        public static final int act_goods_information=0x7f030010;
        public static final int act_init=0x7f030011;
        public static final int act_integral_mall=0x7f030012;
        public static final int act_login=0x7f030013;
        public static final int act_main=0x7f030014;
        public static final int act_my_bond_transfer=0x7f030015;
        public static final int act_my_borrow=0x7f030016;
        public static final int act_my_conversion=0x7f030017;
        public static final int act_my_interest_bid=0x7f030018;
        public static final int act_my_invest=0x7f030019;
        public static final int act_peizi_detail=0x7f03001b;
        public static final int act_peizi_invest=0x7f03001c;
        public static final int act_peizi_invest_detail=0x7f03001d;
        public static final int act_peizi_payment=0x7f03001e;
        public static final int act_personal_center=0x7f03001f;
        public static final int act_project_detail=0x7f030020;
        public static final int act_published_borrow=0x7f030021;
        public static final int act_recharge=0x7f030022;
        public static final int act_recharge_log=0x7f030023;
        public static final int act_redpacket=0x7f030024;
        public static final int act_redpacket_exchange=0x7f030025;
        public static final int act_registe=0x7f030026;
        public static final int act_repay_borrow_detail=0x7f030027;
        public static final int act_repay_borrow_finish_detail=0x7f030028;
        public static final int act_repay_borrow_list=0x7f030029;
        public static final int act_repay_detail=0x7f03002a;
        public static final int act_search_deals=0x7f03002b;
        public static final int act_set_pay_password=0x7f03002c;
        public static final int act_stock_invest=0x7f03002d;
        public static final int act_stock_invest_detail=0x7f03002e;
        public static final int act_stock_pay=0x7f03002f;
        public static final int act_traders_subsidiary=0x7f030030;
        public static final int act_transfer=0x7f030031;
        public static final int act_uc_credit=0x7f030032;
        public static final int act_uc_credit_info=0x7f030033;
        public static final int act_uc_do_address=0x7f030034;
        public static final int act_uc_repay_borrow_advance=0x7f030035;
        public static final int act_userinfo=0x7f030036;
        public static final int act_validate_id=0x7f030037;
        public static final int act_vip_buy=0x7f030038;
        public static final int act_vip_buy_log=0x7f030039;
        public static final int act_want_transfer=0x7f03003a;
        public static final int act_webview=0x7f03003b;
        public static final int act_withdraw=0x7f03003c;
        public static final int act_withdraw_log=0x7f03003d;
        public static final int activity_main=0x7f03003e;
        public static final int dialog_act_peizi_detail=0x7f03003f;
        public static final int dialog_confirm=0x7f030040;
        public static final int dialog_custom=0x7f030041;
        public static final int dialog_input=0x7f030042;
        public static final int dialog_input_pay_password=0x7f030043;
        public static final int dialog_integral_mall_category=0x7f030044;
        public static final int dialog_listview=0x7f030045;
        public static final int dialog_menu=0x7f030046;
        public static final int dialog_open_camera=0x7f030047;
        public static final int dialog_progress=0x7f030048;
        public static final int dialog_repay_borrow_detail_list=0x7f030049;
        public static final int frag_articles=0x7f03004a;
        public static final int frag_bond_transfer=0x7f03004b;
        public static final int frag_borrow_invest=0x7f03004c;
        public static final int frag_creditfunds_log=0x7f03004d;
        public static final int frag_experience_base=0x7f03004e;
        public static final int frag_frozen_log=0x7f03004f;
        public static final int frag_integral_log=0x7f030050;
        public static final int frag_main_center_item=0x7f030051;
        public static final int frag_main_center_item_new=0x7f030052;
        public static final int frag_main_head_item_pager_image=0x7f030053;
        public static final int frag_main_page=0x7f030054;
        public static final int frag_main_page_new=0x7f030055;
        public static final int frag_money_log=0x7f030056;
        public static final int frag_more_setting=0x7f030057;
        public static final int frag_my_bond_transfer=0x7f030058;
        public static final int frag_my_bond_transfer_buy_recorder=0x7f030059;
        public static final int frag_my_borrow=0x7f03005a;
        public static final int frag_my_invest=0x7f03005b;
        public static final int frag_newbie_experience_area=0x7f03005c;
        public static final int frag_newbie_experience_area_left=0x7f03005d;
        public static final int frag_newbie_experience_area_middle=0x7f03005e;
        public static final int frag_newbie_experience_area_right=0x7f03005f;
        public static final int frag_pay_ips=0x7f030060;
        public static final int frag_pay_offline=0x7f030061;
        public static final int frag_pay_online=0x7f030062;
        public static final int frag_peizi_detail_first=0x7f030063;
        public static final int frag_peizi_detail_history_value_detail=0x7f030064;
        public static final int frag_peizi_detail_money_detail=0x7f030065;
        public static final int frag_peizi_detail_second=0x7f030066;
        public static final int frag_peizi_detail_third=0x7f030067;
        public static final int frag_peizi_detail_trade_detail=0x7f030068;
        public static final int frag_peizi_invest=0x7f030069;
        public static final int frag_peizi_invest_detail_first=0x7f03006a;
        public static final int frag_repay_borrow_list=0x7f03006b;
        public static final int frag_repay_borrow_list_finish=0x7f03006c;
        public static final int frag_repay_detail_first=0x7f03006d;
        public static final int frag_repay_detail_second=0x7f03006e;
        public static final int frag_repay_detail_third=0x7f03006f;
        public static final int frag_sliding_menu_left=0x7f030070;
        public static final int frag_stock=0x7f030071;
        public static final int frag_stock_invest_base=0x7f030072;
        public static final int frag_stock_tableft=0x7f030073;
        public static final int frag_stock_tabmiddle=0x7f030074;
        public static final int frag_stock_tabright=0x7f030075;
        public static final int frag_user_center=0x7f030076;
        public static final int frag_webview=0x7f030077;
        public static final int frag_withdraw_ips=0x7f030078;
        public static final int frag_withdraw_normal=0x7f030079;
        public static final int includ_one=0x7f03007a;
        public static final int includ_zero=0x7f03007b;
        public static final int include_layout_traders_know=0x7f03007c;
        public static final int include_stroke_hor=0x7f03007d;
        public static final int item_act_address_list=0x7f03007e;
        public static final int item_act_goods_information=0x7f03007f;
        public static final int item_bfrzapp=0x7f030080;
        public static final int item_dialog_repay_borrow_detail_list=0x7f030081;
        public static final int item_experience_left=0x7f030082;
        public static final int item_experience_right=0x7f030083;
        public static final int item_integral_mall=0x7f030084;
        public static final int item_integral_mall_category=0x7f030085;
        public static final int item_lsv_articles=0x7f030086;
        public static final int item_lsv_bid_recorder=0x7f030087;
        public static final int item_lsv_bond_transfer=0x7f030088;
        public static final int item_lsv_borrow_invest=0x7f030089;
        public static final int item_lsv_integral_mall=0x7f03008a;
        public static final int item_lsv_my_conversion=0x7f03008b;
        public static final int item_lsv_my_interest_bid=0x7f03008c;
        public static final int item_lsv_published_borrow=0x7f03008d;
        public static final int item_lsv_recharge_log=0x7f03008e;
        public static final int item_lsv_recharge_log_new=0x7f03008f;
        public static final int item_lsv_repay_borrow_finish_list_repay=0x7f030090;
        public static final int item_lsv_repay_borrow_list_repay=0x7f030091;
        public static final int item_lsv_repay_borrow_list_repay_new=0x7f030092;
        public static final int item_lsv_withdraw_bank=0x7f030093;
        public static final int item_lv_my_borrow=0x7f030094;
        public static final int item_lv_my_borrow_repaymenting=0x7f030095;
        public static final int item_lv_my_invest=0x7f030096;
        public static final int item_lv_withdraw_log=0x7f030097;
        public static final int item_menu=0x7f030098;
        public static final int item_money_log=0x7f030099;
        public static final int item_my_bond_transfer=0x7f03009a;
        public static final int item_my_invest=0x7f03009b;
        public static final int item_newbie_experience_area_left=0x7f03009c;
        public static final int item_pay_ips_method=0x7f03009d;
        public static final int item_pay_offline_method=0x7f03009e;
        public static final int item_pay_online_method=0x7f03009f;
        public static final int item_peizi_detail_button_open_dialog=0x7f0300a0;
        public static final int item_peizi_detail_change=0x7f0300a1;
        public static final int item_peizi_detail_history_value=0x7f0300a2;
        public static final int item_peizi_detail_money_detail=0x7f0300a3;
        public static final int item_peizi_detail_my=0x7f0300a4;
        public static final int item_peizi_detail_wait=0x7f0300a5;
        public static final int item_peizi_invest_status1=0x7f0300a6;
        public static final int item_peizi_invest_status2=0x7f0300a7;
        public static final int item_peizi_invest_status3=0x7f0300a8;
        public static final int item_peizi_invest_status4=0x7f0300a9;
        public static final int item_peizi_invest_status5=0x7f0300aa;
        public static final int item_redpacket_exchange_list=0x7f0300ab;
        public static final int item_redpacket_list=0x7f0300ac;
        public static final int item_repay_borrow_list=0x7f0300ad;
        public static final int item_repay_borrow_list_finish=0x7f0300ae;
        public static final int item_repay_detail_period=0x7f0300af;
        public static final int item_simple_adv=0x7f0300b0;
        public static final int item_simple_pop_bank_list=0x7f0300b1;
        public static final int item_simple_text=0x7f0300b2;
        public static final int item_title_more=0x7f0300b3;
        public static final int item_traders_subsidiary_list=0x7f0300b4;
        public static final int item_user_center_money=0x7f0300b5;
        public static final int item_vip_buy_log=0x7f0300b6;
        public static final int pop_category_single_lv=0x7f0300b7;
        public static final int pop_category_two_lv=0x7f0300b8;
        public static final int pop_lsv=0x7f0300b9;
        public static final int pop_title_more=0x7f0300ba;
        public static final int pull_to_refresh_header_horizontal=0x7f0300bb;
        public static final int pull_to_refresh_header_vertical=0x7f0300bc;
        public static final int service_download_view=0x7f0300bd;
        public static final int slidingmenumain=0x7f0300be;
        public static final int title=0x7f0300bf;
        public static final int title_item=0x7f0300c0;
        public static final int uc_act_resetpassword=0x7f0300c1;
        public static final int view_category_tab=0x7f0300c2;
        public static final int view_expandable_item=0x7f0300c3;
        public static final int view_password=0x7f0300c4;
        public static final int view_register_step=0x7f0300c5;
        public static final int view_simple_projectdetail_item=0x7f0300c6;
        public static final int view_simple_set_item=0x7f0300c7;
        public static final int view_sliding_menu_left=0x7f0300c8;
        public static final int view_sliding_play_view=0x7f0300c9;
        public static final int view_tab_item_bottom=0x7f0300ca;
        public static final int view_tab_item_sld_menu=0x7f0300cb;
    }
    public static final class menu {
        public static final int main=0x7f0a0000;
    }
    public static final class string {
        public static final int action_settings=0x7f070007;
        public static final int app_name=0x7f070006;
        public static final int data_format_error=0x7f070011;
        public static final int data_not_found=0x7f070010;
        public static final int has_transfer=0x7f07000b;
        public static final int hello_world=0x7f070008;
        public static final int left_time=0x7f07000c;
        public static final int left_time_colon=0x7f07000d;
        public static final int loading=0x7f070012;
        public static final int not_found=0x7f07000f;
        public static final int not_have=0x7f07000e;
        public static final int pull_to_refresh_from_bottom_pull_label=0x7f070003;
        public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f070005;
        public static final int pull_to_refresh_from_bottom_release_label=0x7f070004;
        public static final int pull_to_refresh_pull_label=0x7f070000;
        public static final int pull_to_refresh_refreshing_label=0x7f070002;
        public static final int pull_to_refresh_release_label=0x7f070001;
        public static final int umeng_key=0x7f070009;
        public static final int umeng_message_secret=0x7f07000a;
    }
    public static final class style {

        public static final int AppBaseTheme=0x7f090000;

        public static final int AppTheme=0x7f090001;

        public static final int anim_bottom_bottom=0x7f090002;

        public static final int anim_top_top=0x7f090003;

        public static final int anim_right_right=0x7f090004;

        public static final int dialogBase=0x7f090005;

        public static final int GlobeThemeTranslucent=0x7f090006;

        public static final int GlobeTheme=0x7f090007;

        public static final int Text_nromal_white=0x7f090008;

        public static final int RadioButtonStockFrag=0x7f090009;

        public static final int path_popwindow_anim_enterorout_window = 0x7f09000a;
        
    }
    public static final class styleable {

        public static final int[] FlowLayout={0x7f010021,0x7f010022,0x7f010023,0x7f010024};

        public static final int FlowLayout_horizontalSpacing=0;

        public static final int FlowLayout_verticalSpacing=1;

        public static final int FlowLayout_orientation=2;

        public static final int FlowLayout_debugDraw=3;

        public static final int[] FlowLayout_LayoutParams={0x7f010025,0x7f010026,0x7f010027};

        public static final int FlowLayout_LayoutParams_layout_newLine=0;

        public static final int FlowLayout_LayoutParams_layout_horizontalSpacing=1;

        public static final int FlowLayout_LayoutParams_layout_verticalSpacing=2;

        public static final int[] PullToRefresh={0x7f01000e,0x7f01000f,0x7f010010,0x7f010011,0x7f010012,0x7f010013,0x7f010014,0x7f010015,0x7f010016,0x7f010017,0x7f010018,0x7f010019,0x7f01001a,0x7f01001b,0x7f01001c,0x7f01001d,0x7f01001e,0x7f01001f,0x7f010020};

        public static final int PullToRefresh_ptrRefreshableViewBackground=0;

        public static final int PullToRefresh_ptrHeaderBackground=1;

        public static final int PullToRefresh_ptrHeaderTextColor=2;

        public static final int PullToRefresh_ptrHeaderSubTextColor=3;

        public static final int PullToRefresh_ptrMode=4;

        public static final int PullToRefresh_ptrShowIndicator=5;

        public static final int PullToRefresh_ptrDrawable=6;

        public static final int PullToRefresh_ptrDrawableStart=7;

        public static final int PullToRefresh_ptrDrawableEnd=8;

        public static final int PullToRefresh_ptrOverScroll=9;

        public static final int PullToRefresh_ptrHeaderTextAppearance=10;

        public static final int PullToRefresh_ptrSubHeaderTextAppearance=11;

        public static final int PullToRefresh_ptrAnimationStyle=12;

        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled=13;

        public static final int PullToRefresh_ptrListViewExtrasEnabled=14;

        public static final int PullToRefresh_ptrRotateDrawableWhilePulling=15;

        public static final int PullToRefresh_ptrAdapterViewBackground=16;

        public static final int PullToRefresh_ptrDrawableTop=17;

        public static final int PullToRefresh_ptrDrawableBottom=18;

        public static final int[] SlidingDrawer={0x7f010028,0x7f010029,0x7f01002a,0x7f01002b,0x7f01002c,0x7f01002d,0x7f01002e};

        public static final int SlidingDrawer_s_orientation=0;

        public static final int SlidingDrawer_s_content=1;

        public static final int SlidingDrawer_s_handle=2;

        public static final int SlidingDrawer_s_bottomOffset=3;

        public static final int SlidingDrawer_s_topOffset=4;

        public static final int SlidingDrawer_s_allowSingleTap=5;

        public static final int SlidingDrawer_s_animateOnClick=6;

        public static final int[] SlidingMenu={0x7f010000,0x7f010001,0x7f010002,0x7f010003,0x7f010004,0x7f010005,0x7f010006,0x7f010007,0x7f010008,0x7f010009,0x7f01000a,0x7f01000b,0x7f01000c,0x7f01000d};

        public static final int SlidingMenu_mode=0;

        public static final int SlidingMenu_viewAbove=1;

        public static final int SlidingMenu_viewBehind=2;

        public static final int SlidingMenu_behindOffset=3;

        public static final int SlidingMenu_behindWidth=4;

        public static final int SlidingMenu_behindScrollScale=5;

        public static final int SlidingMenu_touchModeAbove=6;

        public static final int SlidingMenu_touchModeBehind=7;

        public static final int SlidingMenu_shadowDrawable=8;

        public static final int SlidingMenu_shadowWidth=9;

        public static final int SlidingMenu_fadeEnabled=10;

        public static final int SlidingMenu_fadeDegree=11;

        public static final int SlidingMenu_selectorEnabled=12;

        public static final int SlidingMenu_selectorDrawable=13;
    }
}
