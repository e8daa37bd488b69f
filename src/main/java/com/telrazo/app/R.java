package com.telrazo.app;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 0x7f06002c;

    public static final int colorAccent = 0x7f060043;

    public static final int colorPrimary = 0x7f060044;

    public static final int colorPrimaryDark = 0x7f060045;

    public static final int color_000000 = 0x7f060046;

    public static final int color_231815 = 0x7f06004b;

    public static final int color_28292c = 0x7f06004c;

    public static final int color_2c61b5 = 0x7f06004f;

    public static final int color_4d = 0x7f060053;

    public static final int color_71 = 0x7f060056;

    public static final int color_aaaaaa = 0x7f06005a;

    public static final int color_bfbfbf = 0x7f06005e;

    public static final int color_c7161d = 0x7f06005f;

    public static final int color_ed2d22 = 0x7f060062;

    public static final int color_f0f0f0 = 0x7f060064;

    public static final int color_f1f1f1 = 0x7f060065;

    public static final int color_f9 = 0x7f060068;

    public static final int color_fa6400 = 0x7f06006a;

    public static final int main_color = 0x7f0600a2;

    public static final int purple_200 = 0x7f06010c;

    public static final int purple_500 = 0x7f06010d;

    public static final int purple_700 = 0x7f06010e;

    public static final int teal_200 = 0x7f06014f;

    public static final int teal_700 = 0x7f060150;

    public static final int text_20263f = 0x7f060153;

    public static final int text_black = 0x7f060154;

    public static final int text_black2 = 0x7f060155;

    public static final int text_ff4455 = 0x7f060156;

    public static final int text_gray = 0x7f060157;

    public static final int text_gray2 = 0x7f060158;

    public static final int text_gray_1a = 0x7f060159;

    public static final int text_gray_80 = 0x7f06015a;

    public static final int text_gray_cc = 0x7f06015b;

    public static final int text_main_1a = 0x7f06015c;

    public static final int text_main_color = 0x7f06015d;

    public static final int white = 0x7f060160;

    private color() {}
  }

  public static final class drawable {
    public static final int draw_back_red_click = 0x7f08006d;

    public static final int draw_bind_phone_input_input_bg = 0x7f08006e;

    public static final int draw_btn_click = 0x7f08006f;

    public static final int draw_checked = 0x7f080070;

    public static final int draw_corner_16_color_999999_bg = 0x7f080071;

    public static final int draw_corner_16_color_e7f6f7_bg = 0x7f080072;

    public static final int draw_corner_2_color_e7f6f7_bg = 0x7f080073;

    public static final int draw_home_more_bg1 = 0x7f080074;

    public static final int draw_main_dot = 0x7f080075;

    public static final int draw_main_gradient_bg = 0x7f080076;

    public static final int draw_rect_click = 0x7f080077;

    public static final int draw_select_color = 0x7f080078;

    public static final int draw_selected = 0x7f080079;

    public static final int draw_stk_oval_bg = 0x7f08007a;

    public static final int draw_transfer_account_record_bg1 = 0x7f08007b;

    public static final int draw_transfer_account_record_bg2 = 0x7f08007c;

    public static final int draw_transfer_account_record_bg4 = 0x7f08007d;

    public static final int draw_transfer_usdt_record_bg3 = 0x7f08007e;

    public static final int draw_unbind_bg = 0x7f08007f;

    public static final int ic_apps_black = 0x7f080082;

    public static final int ic_baseline_arrow_forward_ios_24 = 0x7f080083;

    public static final int ic_baseline_arrow_forward_ios_a2 = 0x7f080084;

    public static final int ic_baseline_search_15 = 0x7f080085;

    public static final int ic_chevron_right = 0x7f080086;

    public static final int ic_chevron_right_black = 0x7f080087;

    public static final int ic_gray_arrow_right_12 = 0x7f080089;

    public static final int ic_gray_arrow_right_14 = 0x7f08008a;

    public static final int ic_gray_arrow_right_24 = 0x7f08008b;

    public static final int ic_launcher_background = 0x7f08008d;

    public static final int ic_launcher_foreground = 0x7f08008e;

    public static final int ic_panorama_fish_eye_black = 0x7f080093;

    public static final int ic_red_arrow_right_14 = 0x7f080094;

    public static final int ic_room_black = 0x7f080095;

    public static final int oval_clwhite = 0x7f0800b8;

    public static final int oval_gdt_cl6b_cl0b = 0x7f0800b9;

    public static final int oval_gdt_cle9_cl9e = 0x7f0800ba;

    public static final int oval_gdt_clf3_clea = 0x7f0800bb;

    public static final int oval_gdt_clf5_cle9 = 0x7f0800bc;

    public static final int oval_main_s4 = 0x7f0800be;

    public static final int oval_red_color = 0x7f0800bf;

    public static final int rect_1a_corner0 = 0x7f0800f6;

    public static final int rect_1a_corner2 = 0x7f0800f7;

    public static final int rect_1aeb_corner9 = 0x7f0800f8;

    public static final int rect_1afa_corner0 = 0x7f0800f9;

    public static final int rect_bottom_line_bg = 0x7f0800fa;

    public static final int rect_color_main_corner16 = 0x7f0800fd;

    public static final int rect_d8_corner0 = 0x7f0800fe;

    public static final int rect_d8_corner4 = 0x7f0800ff;

    public static final int rect_f1_corner5 = 0x7f080100;

    public static final int rect_f2_corner6 = 0x7f080101;

    public static final int rect_f4gray_corner2 = 0x7f080102;

    public static final int rect_f9_corner6 = 0x7f080103;

    public static final int rect_f9_top_corner20 = 0x7f080104;

    public static final int rect_gdt_cl52_cl1c_cn10 = 0x7f080105;

    public static final int rect_gdt_cl58_cl30_cn10 = 0x7f080106;

    public static final int rect_gdt_cl6b_cl0b_cn10 = 0x7f080107;

    public static final int rect_gdt_cle9_cl9e_cn10 = 0x7f080108;

    public static final int rect_gdt_clf3_clea_cn10 = 0x7f080109;

    public static final int rect_gdt_clf5_cle9_cn10 = 0x7f08010a;

    public static final int rect_gdt_clwhite_clf1_cn10 = 0x7f08010b;

    public static final int rect_gray_corner25 = 0x7f08010c;

    public static final int rect_gray_top_corner8 = 0x7f08010d;

    public static final int rect_main_color_corner2 = 0x7f08010e;

    public static final int rect_main_color_corner25 = 0x7f08010f;

    public static final int rect_main_color_corner6 = 0x7f080110;

    public static final int rect_main_color_corner8 = 0x7f080111;

    public static final int rect_sld2c_cn15 = 0x7f080114;

    public static final int rect_sld98_corner3 = 0x7f080115;

    public static final int rect_sld_ce_cn4 = 0x7f080116;

    public static final int rect_sld_ea_cn6 = 0x7f080117;

    public static final int rect_sld_f0_cn6 = 0x7f080118;

    public static final int rect_sld_f1_cn6 = 0x7f080119;

    public static final int rect_sld_fe_cn20 = 0x7f08011a;

    public static final int rect_sld_ff_cn6 = 0x7f08011b;

    public static final int rect_sld_main_cn15 = 0x7f08011c;

    public static final int rect_sld_main_cn4 = 0x7f08011d;

    public static final int rect_sld_main_cn6 = 0x7f08011e;

    public static final int rect_sld_white_cn4 = 0x7f08011f;

    public static final int rect_sld_white_tcn6 = 0x7f080120;

    public static final int rect_sldc7_cn15 = 0x7f080121;

    public static final int rect_sldf1_cn4 = 0x7f080122;

    public static final int rect_sldf3_cn6 = 0x7f080123;

    public static final int rect_sldf3_corner3 = 0x7f080124;

    public static final int rect_sldf9_cn5 = 0x7f080125;

    public static final int rect_solid_main_corner3 = 0x7f080126;

    public static final int rect_stk07_cn6 = 0x7f080127;

    public static final int rect_stk71_cn10 = 0x7f080128;

    public static final int rect_stk_cl_main_1_cn0 = 0x7f080129;

    public static final int rect_stk_clmain_w6_cn6 = 0x7f08012a;

    public static final int rect_stk_d8_cn20 = 0x7f08012b;

    public static final int rect_stk_main_cn6 = 0x7f08012c;

    public static final int rect_stkd3_cn6 = 0x7f08012d;

    public static final int rect_stroke1_99_corner18 = 0x7f08012e;

    public static final int rect_stroke1_alpha_corner17 = 0x7f08012f;

    public static final int rect_stroke1_corner16 = 0x7f080130;

    public static final int rect_stroke1_d7_corner4 = 0x7f080131;

    public static final int rect_stroke1_dc4f_corner18 = 0x7f080132;

    public static final int rect_stroke_71_corner4 = 0x7f080133;

    public static final int rect_stroke_99_corner8 = 0x7f080134;

    public static final int rect_stroke_d8_corner0 = 0x7f080135;

    public static final int rect_stroke_d8_corner2 = 0x7f080136;

    public static final int rect_stroke_e5_corner2 = 0x7f080137;

    public static final int rect_stroke_ee_corner0 = 0x7f080138;

    public static final int rect_stroke_f1_corner4 = 0x7f080139;

    public static final int rect_stroke_main_corner15 = 0x7f08013a;

    public static final int rect_top_line_bg = 0x7f08013b;

    public static final int rect_white2_corner0 = 0x7f08013c;

    public static final int rect_white2_corner17 = 0x7f08013d;

    public static final int rect_white_corner0 = 0x7f08013e;

    public static final int rect_white_corner10 = 0x7f08013f;

    public static final int rect_white_corner2 = 0x7f080140;

    public static final int rect_white_corner20 = 0x7f080141;

    public static final int rect_white_corner4 = 0x7f080142;

    public static final int rect_white_corner6 = 0x7f080143;

    public static final int rect_white_top_corner17 = 0x7f080145;

    public static final int rect_white_top_corner20 = 0x7f080146;

    public static final int select_classify = 0x7f080147;

    public static final int select_coin_bg = 0x7f080148;

    public static final int select_coin_txt_color = 0x7f080149;

    public static final int select_discount = 0x7f08014a;

    public static final int select_home = 0x7f08014b;

    public static final int select_person = 0x7f08014c;

    private drawable() {}
  }

  public static final class id {
    public static final int action_to_account_lsit = 0x7f090064;

    public static final int action_to_anouncement_detail = 0x7f090065;

    public static final int action_to_commission_transanction_record = 0x7f090066;

    public static final int action_to_detail = 0x7f090067;

    public static final int action_to_edit_addr = 0x7f090068;

    public static final int action_to_generalize = 0x7f090069;

    public static final int action_to_lookup_account2 = 0x7f09006a;

    public static final int action_to_modify_binded_phone_end = 0x7f09006b;

    public static final int action_to_modify_binded_phone_sms = 0x7f09006c;

    public static final int action_to_modify_binded_phone_start = 0x7f09006d;

    public static final int action_to_myaddr = 0x7f09006e;

    public static final int action_to_search = 0x7f09006f;

    public static final int action_to_setting_pay_pwd = 0x7f090070;

    public static final int action_to_transfer_account_record = 0x7f090071;

    public static final int action_to_update_login_pwd = 0x7f090072;

    public static final int action_to_update_name = 0x7f090073;

    public static final int action_to_verify_fingerprint = 0x7f090074;

    public static final int action_to_withdraw_money_record = 0x7f090075;

    public static final int b_balance = 0x7f090091;

    public static final int b_function = 0x7f090092;

    public static final int banner = 0x7f090093;

    public static final int banner_ad = 0x7f090094;

    public static final int banner_image = 0x7f090095;

    public static final int barrier1 = 0x7f090097;

    public static final int barrier2 = 0x7f090098;

    public static final int barrier3 = 0x7f090099;

    public static final int btn_add_addr = 0x7f0900b4;

    public static final int btn_cancel = 0x7f0900b7;

    public static final int btn_confirm = 0x7f0900b8;

    public static final int btn_copy = 0x7f0900b9;

    public static final int btn_copy1 = 0x7f0900ba;

    public static final int btn_copy_pug_code = 0x7f0900bb;

    public static final int btn_go = 0x7f0900bc;

    public static final int btn_next = 0x7f0900bd;

    public static final int btn_save = 0x7f0900c0;

    public static final int cb_protocal = 0x7f0900c8;

    public static final int cl_ad = 0x7f0900db;

    public static final int cl_address = 0x7f0900dc;

    public static final int cl_cart_num = 0x7f0900dd;

    public static final int cl_parent = 0x7f0900de;

    public static final int cl_root = 0x7f0900df;

    public static final int content_iv = 0x7f0900f0;

    public static final int content_ll = 0x7f0900f1;

    public static final int content_tv = 0x7f0900f2;

    public static final int delete_btn = 0x7f090103;

    public static final int et_account = 0x7f090130;

    public static final int et_addr_detail = 0x7f090131;

    public static final int et_addr_detail2 = 0x7f090132;

    public static final int et_bank_account_name = 0x7f090133;

    public static final int et_bank_card_no = 0x7f090134;

    public static final int et_card_num = 0x7f090135;

    public static final int et_code = 0x7f090136;

    public static final int et_idnum = 0x7f090137;

    public static final int et_input = 0x7f090138;

    public static final int et_invite_code = 0x7f090139;

    public static final int et_login_account = 0x7f09013a;

    public static final int et_login_password = 0x7f09013b;

    public static final int et_money = 0x7f09013c;

    public static final int et_name = 0x7f09013d;

    public static final int et_password = 0x7f09013e;

    public static final int et_pay_money = 0x7f09013f;

    public static final int et_pay_password = 0x7f090140;

    public static final int et_phone = 0x7f090141;

    public static final int et_pick_up_goods_code = 0x7f090142;

    public static final int et_pwd = 0x7f090143;

    public static final int et_pwd2 = 0x7f090144;

    public static final int et_search = 0x7f090145;

    public static final int et_sms_code = 0x7f090146;

    public static final int et_user_name = 0x7f090147;

    public static final int et_verify_code = 0x7f090148;

    public static final int et_wallet_addr = 0x7f090149;

    public static final int fcv_root = 0x7f09014e;

    public static final int fl_continue = 0x7f090159;

    public static final int fl_countdown_time = 0x7f09015a;

    public static final int fl_exit = 0x7f09015b;

    public static final int fl_fingerprint_switch = 0x7f09015c;

    public static final int fl_fragment = 0x7f09015d;

    public static final int fl_pay_way = 0x7f09015e;

    public static final int fl_root = 0x7f09015f;

    public static final int fl_switch = 0x7f090160;

    public static final int fragment = 0x7f090166;

    public static final int fragment_account_set = 0x7f090167;

    public static final int fragment_anouncement = 0x7f090168;

    public static final int fragment_anouncement_detail = 0x7f090169;

    public static final int fragment_change_account = 0x7f09016a;

    public static final int fragment_commission_transanction = 0x7f09016b;

    public static final int fragment_commission_transanction_record = 0x7f09016c;

    public static final int fragment_edit_addr = 0x7f09016e;

    public static final int fragment_forget_pwd1 = 0x7f09016f;

    public static final int fragment_generalize = 0x7f090170;

    public static final int fragment_goods_detail = 0x7f090171;

    public static final int fragment_goods_list = 0x7f090172;

    public static final int fragment_goods_search = 0x7f090173;

    public static final int fragment_lookup_account1 = 0x7f090174;

    public static final int fragment_lookup_account2 = 0x7f090175;

    public static final int fragment_modify_binded_phone_end = 0x7f090176;

    public static final int fragment_modify_binded_phone_sms = 0x7f090177;

    public static final int fragment_modify_binded_phone_start = 0x7f090178;

    public static final int fragment_my_addr = 0x7f090179;

    public static final int fragment_my_proxy = 0x7f09017a;

    public static final int fragment_setting_pay_pwd = 0x7f09017b;

    public static final int fragment_transfer_account = 0x7f09017c;

    public static final int fragment_transfer_account_record = 0x7f09017d;

    public static final int fragment_update_login_pwd = 0x7f09017e;

    public static final int fragment_update_name = 0x7f09017f;

    public static final int fragment_verify_pay_pwd = 0x7f090180;

    public static final int fragment_withdraw_money = 0x7f090181;

    public static final int fragment_withdraw_money_record = 0x7f090182;

    public static final int goods_des_fbl = 0x7f090189;

    public static final int goods_iv = 0x7f09018a;

    public static final int goods_num_plus_iv = 0x7f09018b;

    public static final int goods_num_subtract_iv = 0x7f09018c;

    public static final int goods_num_tv = 0x7f09018d;

    public static final int goods_price_tv = 0x7f09018e;

    public static final int goods_spec_title_tv = 0x7f09018f;

    public static final int goods_specc_rl = 0x7f090190;

    public static final int goods_title_tv = 0x7f090191;

    public static final int goods_unions_fragment = 0x7f090192;

    public static final int guideline1 = 0x7f0901a5;

    public static final int ib_back = 0x7f0901af;

    public static final int iv_banner = 0x7f0901c6;

    public static final int iv_bg = 0x7f0901c7;

    public static final int iv_camera = 0x7f0901c8;

    public static final int iv_check_card_no = 0x7f0901c9;

    public static final int iv_close = 0x7f0901ca;

    public static final int iv_content = 0x7f0901cb;

    public static final int iv_delete = 0x7f0901cc;

    public static final int iv_edit_address = 0x7f0901cd;

    public static final int iv_empty = 0x7f0901ce;

    public static final int iv_express_detail = 0x7f0901cf;

    public static final int iv_flag = 0x7f0901d0;

    public static final int iv_goods = 0x7f0901d1;

    public static final int iv_group_buy = 0x7f0901d2;

    public static final int iv_guig_right = 0x7f0901d3;

    public static final int iv_head = 0x7f0901d4;

    public static final int iv_icon = 0x7f0901d5;

    public static final int iv_idcard_back = 0x7f0901d6;

    public static final int iv_idcard_front = 0x7f0901d7;

    public static final int iv_image = 0x7f0901d8;

    public static final int iv_logo = 0x7f0901d9;

    public static final int iv_more = 0x7f0901da;

    public static final int iv_more_goods = 0x7f0901db;

    public static final int iv_no_data = 0x7f0901dc;

    public static final int iv_order = 0x7f0901dd;

    public static final int iv_package = 0x7f0901de;

    public static final int iv_price = 0x7f0901df;

    public static final int iv_qrcode = 0x7f0901e0;

    public static final int iv_recharge = 0x7f0901e1;

    public static final int iv_right = 0x7f0901e2;

    public static final int iv_save = 0x7f0901e3;

    public static final int iv_scan = 0x7f0901e4;

    public static final int iv_search = 0x7f0901e5;

    public static final int iv_send = 0x7f0901e6;

    public static final int iv_share = 0x7f0901e7;

    public static final int iv_status = 0x7f0901e8;

    public static final int ll_account_id = 0x7f0901fa;

    public static final int ll_account_protecting = 0x7f0901fb;

    public static final int ll_add_bank_card = 0x7f0901fc;

    public static final int ll_address = 0x7f0901fd;

    public static final int ll_bank_card = 0x7f0901fe;

    public static final int ll_bonus_detail = 0x7f0901ff;

    public static final int ll_bottom = 0x7f090200;

    public static final int ll_bottom_info1 = 0x7f090201;

    public static final int ll_bottom_info2 = 0x7f090202;

    public static final int ll_buyer_info = 0x7f090203;

    public static final int ll_camera = 0x7f090204;

    public static final int ll_cart = 0x7f090205;

    public static final int ll_change_account = 0x7f090206;

    public static final int ll_check_detail = 0x7f090207;

    public static final int ll_check_more = 0x7f090208;

    public static final int ll_clear = 0x7f090209;

    public static final int ll_clear_cache = 0x7f09020a;

    public static final int ll_collect = 0x7f09020c;

    public static final int ll_condition = 0x7f09020d;

    public static final int ll_contact_service = 0x7f09020e;

    public static final int ll_content = 0x7f09020f;

    public static final int ll_daifh = 0x7f090210;

    public static final int ll_daifk = 0x7f090211;

    public static final int ll_daish = 0x7f090212;

    public static final int ll_default = 0x7f090213;

    public static final int ll_express_info = 0x7f090214;

    public static final int ll_face_id_protocal = 0x7f090215;

    public static final int ll_fill_password = 0x7f090216;

    public static final int ll_fingerprint_protocal = 0x7f090217;

    public static final int ll_flag = 0x7f090218;

    public static final int ll_function = 0x7f090219;

    public static final int ll_goods_info = 0x7f09021a;

    public static final int ll_goods_list_empty = 0x7f09021b;

    public static final int ll_goods_price = 0x7f09021c;

    public static final int ll_group_buy = 0x7f09021d;

    public static final int ll_guig = 0x7f09021e;

    public static final int ll_had_complete = 0x7f09021f;

    public static final int ll_had_pair_money = 0x7f090220;

    public static final int ll_head = 0x7f090221;

    public static final int ll_idcard_back_add = 0x7f090222;

    public static final int ll_idcard_front_add = 0x7f090223;

    public static final int ll_image = 0x7f090224;

    public static final int ll_input_more = 0x7f090225;

    public static final int ll_invite = 0x7f090226;

    public static final int ll_last_pair_time = 0x7f090227;

    public static final int ll_log_off = 0x7f090228;

    public static final int ll_message = 0x7f090229;

    public static final int ll_modify_bind_phone = 0x7f09022a;

    public static final int ll_money = 0x7f09022b;

    public static final int ll_more_content = 0x7f09022c;

    public static final int ll_more_goods = 0x7f09022d;

    public static final int ll_my_community = 0x7f09022e;

    public static final int ll_news = 0x7f09022f;

    public static final int ll_no_address = 0x7f090230;

    public static final int ll_no_login = 0x7f090231;

    public static final int ll_not_pair_money = 0x7f090232;

    public static final int ll_oder_money = 0x7f090233;

    public static final int ll_order = 0x7f090234;

    public static final int ll_order_info = 0x7f090235;

    public static final int ll_order_status = 0x7f090236;

    public static final int ll_order_time = 0x7f090237;

    public static final int ll_parent = 0x7f090238;

    public static final int ll_pay_info = 0x7f090239;

    public static final int ll_pay_time = 0x7f09023a;

    public static final int ll_pay_way = 0x7f09023b;

    public static final int ll_pick_up_goods_code = 0x7f09023c;

    public static final int ll_pintuan = 0x7f09023d;

    public static final int ll_pintuan_info1 = 0x7f09023e;

    public static final int ll_pintuan_info2 = 0x7f09023f;

    public static final int ll_price = 0x7f090240;

    public static final int ll_private_protocal = 0x7f090241;

    public static final int ll_pug_code = 0x7f090242;

    public static final int ll_realname_auth = 0x7f090243;

    public static final int ll_realname_auth_1 = 0x7f090244;

    public static final int ll_recharge = 0x7f090245;

    public static final int ll_root = 0x7f090246;

    public static final int ll_search = 0x7f090247;

    public static final int ll_search_hint = 0x7f090248;

    public static final int ll_security = 0x7f090249;

    public static final int ll_select_month = 0x7f09024a;

    public static final int ll_send_time = 0x7f09024b;

    public static final int ll_setting = 0x7f09024c;

    public static final int ll_sms_code = 0x7f09024d;

    public static final int ll_sms_code_parent = 0x7f09024e;

    public static final int ll_sms_confirm = 0x7f09024f;

    public static final int ll_status = 0x7f090250;

    public static final int ll_status1 = 0x7f090251;

    public static final int ll_status2 = 0x7f090252;

    public static final int ll_step_1 = 0x7f090253;

    public static final int ll_step_2 = 0x7f090254;

    public static final int ll_top = 0x7f090255;

    public static final int ll_top_info = 0x7f090256;

    public static final int ll_top_view = 0x7f090257;

    public static final int ll_trade_time = 0x7f090258;

    public static final int ll_transfer_account_info = 0x7f090259;

    public static final int ll_transfer_money = 0x7f09025a;

    public static final int ll_transfer_to_account = 0x7f09025b;

    public static final int ll_tuwenxq = 0x7f09025c;

    public static final int ll_update_login_pwd = 0x7f09025d;

    public static final int ll_update_name = 0x7f09025e;

    public static final int ll_update_pay_pwd = 0x7f09025f;

    public static final int ll_user_info = 0x7f090260;

    public static final int ll_wallet = 0x7f090261;

    public static final int ll_web = 0x7f090262;

    public static final int mainTabGroup = 0x7f09026d;

    public static final int main_tab1 = 0x7f09026e;

    public static final int main_tab2 = 0x7f09026f;

    public static final int main_tab3 = 0x7f090270;

    public static final int main_tab4 = 0x7f090271;

    public static final int nav_acouncement = 0x7f0902b1;

    public static final int nav_acouncement_detail = 0x7f0902b2;

    public static final int nav_address_set = 0x7f0902b3;

    public static final int nav_forget_pwd = 0x7f0902b5;

    public static final int nav_goods_detail = 0x7f0902b6;

    public static final int nav_lookup_account = 0x7f0902b8;

    public static final int nav_search_graph = 0x7f0902b9;

    public static final int nav_update_login_pwd = 0x7f0902ba;

    public static final int nsv_root = 0x7f0902cd;

    public static final int nsv_scroll = 0x7f0902ce;

    public static final int rb_star_num = 0x7f0902f9;

    public static final int recyclerView = 0x7f0902fb;

    public static final int rl_buyed_goods = 0x7f090302;

    public static final int rl_classify_content = 0x7f090303;

    public static final int rl_content = 0x7f090304;

    public static final int rl_main = 0x7f090305;

    public static final int rl_order_main = 0x7f090306;

    public static final int rl_root = 0x7f090307;

    public static final int rl_title = 0x7f090308;

    public static final int rl_title1 = 0x7f090309;

    public static final int rv_classify_tag = 0x7f09030f;

    public static final int rv_content = 0x7f090310;

    public static final int rv_list = 0x7f090311;

    public static final int rv_package = 0x7f090312;

    public static final int sc_default = 0x7f090317;

    public static final int sc_face_id = 0x7f090318;

    public static final int sc_fingerprint = 0x7f090319;

    public static final int sil_parent = 0x7f090335;

    public static final int smartRefreshLayout = 0x7f09033c;

    public static final int smartTable = 0x7f09033d;

    public static final int snrv_scroll = 0x7f090342;

    public static final int srl_refresh = 0x7f090357;

    public static final int srl_view = 0x7f090359;

    public static final int tag_text_tv = 0x7f090373;

    public static final int tl_top = 0x7f090392;

    public static final int tv_86 = 0x7f0903a1;

    public static final int tv_account = 0x7f0903a2;

    public static final int tv_account_id = 0x7f0903a3;

    public static final int tv_account_info = 0x7f0903a4;

    public static final int tv_active = 0x7f0903a5;

    public static final int tv_add = 0x7f0903a6;

    public static final int tv_add_cart = 0x7f0903a7;

    public static final int tv_addr = 0x7f0903a8;

    public static final int tv_all_money1 = 0x7f0903a9;

    public static final int tv_all_order = 0x7f0903aa;

    public static final int tv_apply_after_saler_service = 0x7f0903ab;

    public static final int tv_back = 0x7f0903ac;

    public static final int tv_balance = 0x7f0903ad;

    public static final int tv_balance_hint = 0x7f0903ae;

    public static final int tv_bank = 0x7f0903af;

    public static final int tv_bank_card = 0x7f0903b0;

    public static final int tv_bottom_info1 = 0x7f0903b1;

    public static final int tv_bottom_info2 = 0x7f0903b2;

    public static final int tv_bottom_info3 = 0x7f0903b3;

    public static final int tv_bottom_info4 = 0x7f0903b4;

    public static final int tv_buyer_addr = 0x7f0903b5;

    public static final int tv_buyer_address = 0x7f0903b6;

    public static final int tv_buyer_address_detial = 0x7f0903b7;

    public static final int tv_buyer_default_hint = 0x7f0903b8;

    public static final int tv_buyer_name = 0x7f0903b9;

    public static final int tv_buyer_name_phone = 0x7f0903ba;

    public static final int tv_buyer_phone = 0x7f0903bb;

    public static final int tv_cache = 0x7f0903bc;

    public static final int tv_cancel = 0x7f0903bd;

    public static final int tv_cancel_order = 0x7f0903be;

    public static final int tv_card_no = 0x7f0903bf;

    public static final int tv_card_type = 0x7f0903c0;

    public static final int tv_cart_num = 0x7f0903c1;

    public static final int tv_check_detail = 0x7f0903c2;

    public static final int tv_check_more = 0x7f0903c3;

    public static final int tv_city = 0x7f0903c4;

    public static final int tv_collect = 0x7f0903c5;

    public static final int tv_commit = 0x7f0903c6;

    public static final int tv_confirm = 0x7f0903c7;

    public static final int tv_confirm_receiver = 0x7f0903c8;

    public static final int tv_content = 0x7f0903c9;

    public static final int tv_content_title = 0x7f0903cb;

    public static final int tv_continue = 0x7f0903cc;

    public static final int tv_copy = 0x7f0903cd;

    public static final int tv_countdown_time = 0x7f0903ce;

    public static final int tv_coupon = 0x7f0903cf;

    public static final int tv_date = 0x7f0903d0;

    public static final int tv_detail = 0x7f0903d1;

    public static final int tv_end_time = 0x7f0903d2;

    public static final int tv_exchange_num = 0x7f0903d3;

    public static final int tv_exit = 0x7f0903d4;

    public static final int tv_express_company = 0x7f0903d5;

    public static final int tv_express_info = 0x7f0903d6;

    public static final int tv_express_money = 0x7f0903d7;

    public static final int tv_express_status = 0x7f0903d8;

    public static final int tv_express_time = 0x7f0903d9;

    public static final int tv_express_type = 0x7f0903da;

    public static final int tv_face_id_protocal = 0x7f0903db;

    public static final int tv_fingerprint_protocal = 0x7f0903dc;

    public static final int tv_forget_pwd = 0x7f0903dd;

    public static final int tv_generalize_code = 0x7f0903de;

    public static final int tv_generate_money = 0x7f0903df;

    public static final int tv_get_coupon = 0x7f0903e0;

    public static final int tv_get_verify_code = 0x7f0903e1;

    public static final int tv_go_wallet = 0x7f0903e2;

    public static final int tv_goods_title = 0x7f0903e3;

    public static final int tv_guig_hint = 0x7f0903e4;

    public static final int tv_had_pair_money = 0x7f0903e5;

    public static final int tv_hint = 0x7f0903e6;

    public static final int tv_immi_buy = 0x7f0903e8;

    public static final int tv_info = 0x7f0903e9;

    public static final int tv_kucun = 0x7f0903ea;

    public static final int tv_last_pair_time = 0x7f0903eb;

    public static final int tv_level = 0x7f0903ec;

    public static final int tv_login = 0x7f0903ed;

    public static final int tv_logistics = 0x7f0903ee;

    public static final int tv_lookup_account = 0x7f0903ef;

    public static final int tv_max_money1 = 0x7f0903f0;

    public static final int tv_min_money1 = 0x7f0903f1;

    public static final int tv_money = 0x7f0903f2;

    public static final int tv_money_hint = 0x7f0903f3;

    public static final int tv_month = 0x7f0903f4;

    public static final int tv_my_wallet_title = 0x7f0903f5;

    public static final int tv_name = 0x7f0903f6;

    public static final int tv_new = 0x7f0903f7;

    public static final int tv_next = 0x7f0903f8;

    public static final int tv_next_step = 0x7f0903f9;

    public static final int tv_not_pair_money = 0x7f0903fa;

    public static final int tv_now_account = 0x7f0903fb;

    public static final int tv_now_money1 = 0x7f0903fc;

    public static final int tv_order_no = 0x7f0903fd;

    public static final int tv_order_status = 0x7f0903fe;

    public static final int tv_order_time = 0x7f0903ff;

    public static final int tv_other_info = 0x7f090400;

    public static final int tv_other_info1 = 0x7f090401;

    public static final int tv_other_info2 = 0x7f090402;

    public static final int tv_other_info3 = 0x7f090403;

    public static final int tv_pay_money = 0x7f090405;

    public static final int tv_pay_time = 0x7f090406;

    public static final int tv_pay_to_info = 0x7f090407;

    public static final int tv_pay_type = 0x7f090408;

    public static final int tv_pay_type_money = 0x7f090409;

    public static final int tv_pay_type_money_hint = 0x7f09040a;

    public static final int tv_pay_way = 0x7f09040b;

    public static final int tv_phone = 0x7f09040c;

    public static final int tv_pingtuan_info = 0x7f09040d;

    public static final int tv_pingtuan_info1 = 0x7f09040e;

    public static final int tv_pingtuan_info2 = 0x7f09040f;

    public static final int tv_pingtuan_money = 0x7f090410;

    public static final int tv_pingtuan_num = 0x7f090411;

    public static final int tv_pingtuan_status = 0x7f090412;

    public static final int tv_pingtuan_stop = 0x7f090413;

    public static final int tv_pingtuan_time = 0x7f090414;

    public static final int tv_pintuan = 0x7f090415;

    public static final int tv_pintuan_title = 0x7f090416;

    public static final int tv_price = 0x7f090417;

    public static final int tv_price2 = 0x7f090418;

    public static final int tv_protocal = 0x7f09041a;

    public static final int tv_province = 0x7f09041b;

    public static final int tv_pug_code = 0x7f09041c;

    public static final int tv_pwd_pay = 0x7f09041d;

    public static final int tv_region = 0x7f09041e;

    public static final int tv_register = 0x7f09041f;

    public static final int tv_register_time = 0x7f090420;

    public static final int tv_remain_num = 0x7f090421;

    public static final int tv_resend = 0x7f090422;

    public static final int tv_sale_num = 0x7f090423;

    public static final int tv_save = 0x7f090424;

    public static final int tv_score = 0x7f090425;

    public static final int tv_search = 0x7f090426;

    public static final int tv_selected_guig = 0x7f090427;

    public static final int tv_send_time = 0x7f090428;

    public static final int tv_share = 0x7f090429;

    public static final int tv_sku = 0x7f09042a;

    public static final int tv_sms_code_hint = 0x7f09042b;

    public static final int tv_sms_confirm = 0x7f09042c;

    public static final int tv_sort = 0x7f09042d;

    public static final int tv_start_time = 0x7f09042e;

    public static final int tv_status = 0x7f09042f;

    public static final int tv_status_info = 0x7f090430;

    public static final int tv_sure = 0x7f090431;

    public static final int tv_team_num = 0x7f090432;

    public static final int tv_team_performance = 0x7f090433;

    public static final int tv_text = 0x7f090434;

    public static final int tv_time = 0x7f090435;

    public static final int tv_title = 0x7f090436;

    public static final int tv_to_pay = 0x7f090437;

    public static final int tv_top_info = 0x7f090438;

    public static final int tv_total_num = 0x7f090439;

    public static final int tv_trade_time = 0x7f09043a;

    public static final int tv_transfer = 0x7f09043b;

    public static final int tv_transfer_fee1 = 0x7f09043c;

    public static final int tv_transfer_fee2 = 0x7f09043d;

    public static final int tv_transfer_fee3 = 0x7f09043e;

    public static final int tv_transfer_money_hint = 0x7f09043f;

    public static final int tv_tuwenxq = 0x7f090440;

    public static final int tv_user_name = 0x7f090442;

    public static final int tv_user_phoner = 0x7f090443;

    public static final int tv_vip = 0x7f090444;

    public static final int tv_withdraw_money = 0x7f090445;

    public static final int tv_withdraw_money_bottom_info0 = 0x7f090446;

    public static final int tv_withdraw_money_bottom_info1 = 0x7f090447;

    public static final int tv_withdraw_money_bottom_info2 = 0x7f090448;

    public static final int tv_zmc_tag1 = 0x7f090449;

    public static final int tv_zmc_tag2 = 0x7f09044a;

    public static final int v_bottom = 0x7f09045a;

    public static final int v_line = 0x7f09045b;

    public static final int v_line1 = 0x7f09045c;

    public static final int v_line2 = 0x7f09045d;

    public static final int v_line3 = 0x7f09045e;

    public static final int v_line4 = 0x7f09045f;

    public static final int v_line5 = 0x7f090460;

    public static final int v_live = 0x7f090461;

    public static final int v_live_express = 0x7f090462;

    public static final int view_pager = 0x7f090466;

    public static final int vp_main = 0x7f09046d;

    public static final int wv_content = 0x7f090478;

    public static final int wv_day = 0x7f090479;

    public static final int wv_hour = 0x7f09047a;

    public static final int wv_minute = 0x7f09047b;

    public static final int wv_month = 0x7f09047c;

    public static final int wv_year = 0x7f09047d;

    public static final int zxingview = 0x7f090485;

    private id() {}
  }

  public static final class layout {
    public static final int activity_all_order = 0x7f0c002d;

    public static final int activity_balance_detail = 0x7f0c002e;

    public static final int activity_bank_card_list = 0x7f0c002f;

    public static final int activity_base_nav = 0x7f0c0030;

    public static final int activity_bind_bank_card = 0x7f0c0031;

    public static final int activity_bonus_detail = 0x7f0c0032;

    public static final int activity_client_consultation = 0x7f0c0033;

    public static final int activity_collect_manage = 0x7f0c0034;

    public static final int activity_exchange = 0x7f0c0035;

    public static final int activity_goods_img_view = 0x7f0c0036;

    public static final int activity_goods_order = 0x7f0c0037;

    public static final int activity_goods_unions_list = 0x7f0c0038;

    public static final int activity_hang_sell = 0x7f0c0039;

    public static final int activity_hang_sell_record = 0x7f0c003a;

    public static final int activity_home_ad_detail = 0x7f0c003b;

    public static final int activity_invite = 0x7f0c003c;

    public static final int activity_login = 0x7f0c003d;

    public static final int activity_main = 0x7f0c003e;

    public static final int activity_merchant_alliance = 0x7f0c003f;

    public static final int activity_my_order_detail = 0x7f0c0040;

    public static final int activity_my_order_express = 0x7f0c0041;

    public static final int activity_my_proxy = 0x7f0c0042;

    public static final int activity_pin_tuan = 0x7f0c0045;

    public static final int activity_pin_tuan_detail = 0x7f0c0046;

    public static final int activity_pin_tuan_ding_dan = 0x7f0c0047;

    public static final int activity_privacy_agreement = 0x7f0c0048;

    public static final int activity_q_r_code = 0x7f0c0049;

    public static final int activity_realname_auth = 0x7f0c004a;

    public static final int activity_realname_auth_result = 0x7f0c004b;

    public static final int activity_refund = 0x7f0c004c;

    public static final int activity_register = 0x7f0c004d;

    public static final int activity_security_center = 0x7f0c004e;

    public static final int activity_splash = 0x7f0c004f;

    public static final int activity_system_setting = 0x7f0c0050;

    public static final int activity_web = 0x7f0c0051;

    public static final int dialog_anouncement = 0x7f0c0064;

    public static final int dialog_bank_select = 0x7f0c0065;

    public static final int dialog_date_picker = 0x7f0c0066;

    public static final int dialog_money_sort_picker = 0x7f0c0067;

    public static final int dialog_month_picker = 0x7f0c0068;

    public static final int dialog_order_pwd_pay = 0x7f0c0069;

    public static final int dialog_pintuan_hint = 0x7f0c006a;

    public static final int dialog_pintuan_pay = 0x7f0c006b;

    public static final int dialog_pwd_pay = 0x7f0c006c;

    public static final int dialog_revoke_account_pwd_pay = 0x7f0c006d;

    public static final int fragment_account = 0x7f0c0070;

    public static final int fragment_acount_list = 0x7f0c0071;

    public static final int fragment_anouncement = 0x7f0c0072;

    public static final int fragment_anouncement_detail = 0x7f0c0073;

    public static final int fragment_classify = 0x7f0c0074;

    public static final int fragment_edit_addr = 0x7f0c0075;

    public static final int fragment_forget_pwd1 = 0x7f0c0076;

    public static final int fragment_generalize = 0x7f0c0077;

    public static final int fragment_goods_detail = 0x7f0c0078;

    public static final int fragment_goods_list = 0x7f0c0079;

    public static final int fragment_goods_unions = 0x7f0c007a;

    public static final int fragment_hang_sell = 0x7f0c007b;

    public static final int fragment_hang_sell_record = 0x7f0c007c;

    public static final int fragment_home = 0x7f0c007d;

    public static final int fragment_lookup_account1 = 0x7f0c007e;

    public static final int fragment_lookup_account2 = 0x7f0c007f;

    public static final int fragment_mine = 0x7f0c0080;

    public static final int fragment_modify_binded_phone_end = 0x7f0c0081;

    public static final int fragment_modify_binded_phone_s_m_s = 0x7f0c0082;

    public static final int fragment_modify_binded_phone_start = 0x7f0c0083;

    public static final int fragment_my_addr = 0x7f0c0084;

    public static final int fragment_my_order_list = 0x7f0c0085;

    public static final int fragment_my_proxy = 0x7f0c0086;

    public static final int fragment_pin_tuan = 0x7f0c0087;

    public static final int fragment_search_goods = 0x7f0c0088;

    public static final int fragment_security_center = 0x7f0c0089;

    public static final int fragment_setting_login_pwd = 0x7f0c008a;

    public static final int fragment_setting_pay_pwd = 0x7f0c008b;

    public static final int fragment_system_set = 0x7f0c008c;

    public static final int fragment_transfer_account = 0x7f0c008d;

    public static final int fragment_transfer_account_record = 0x7f0c008e;

    public static final int fragment_transfer_account_reord_item = 0x7f0c008f;

    public static final int fragment_update_name = 0x7f0c0090;

    public static final int fragment_verify_pay_pwd = 0x7f0c0091;

    public static final int fragment_withdraw_money = 0x7f0c0092;

    public static final int fragment_withdraw_money_record = 0x7f0c0093;

    public static final int item_balance_detail = 0x7f0c0096;

    public static final int item_bank_card = 0x7f0c0097;

    public static final int item_banlance = 0x7f0c0098;

    public static final int item_banner = 0x7f0c0099;

    public static final int item_function = 0x7f0c009a;

    public static final int item_function_item = 0x7f0c009b;

    public static final int layout_account_item = 0x7f0c009e;

    public static final int layout_addr_select = 0x7f0c009f;

    public static final int layout_agreement = 0x7f0c00a0;

    public static final int layout_anouncement_item = 0x7f0c00a1;

    public static final int layout_bank_select_item = 0x7f0c00a2;

    public static final int layout_classify_content_item = 0x7f0c00a4;

    public static final int layout_classify_tag_item = 0x7f0c00a5;

    public static final int layout_client_consult_item1 = 0x7f0c00a6;

    public static final int layout_client_consult_item2 = 0x7f0c00a7;

    public static final int layout_client_consult_item3 = 0x7f0c00a8;

    public static final int layout_collect_goods_item = 0x7f0c00a9;

    public static final int layout_data_list_empty = 0x7f0c00aa;

    public static final int layout_data_list_empty2 = 0x7f0c00ab;

    public static final int layout_goods_detail_content_item1 = 0x7f0c00ac;

    public static final int layout_goods_detail_content_item2 = 0x7f0c00ad;

    public static final int layout_goods_item1 = 0x7f0c00ae;

    public static final int layout_goods_item2 = 0x7f0c00af;

    public static final int layout_goods_spec = 0x7f0c00b0;

    public static final int layout_list_empty = 0x7f0c00b1;

    public static final int layout_lookup_account_item = 0x7f0c00b2;

    public static final int layout_mining_laterest = 0x7f0c00b3;

    public static final int layout_mining_laterest_top = 0x7f0c00b4;

    public static final int layout_mining_search_result = 0x7f0c00b5;

    public static final int layout_my_addr_item = 0x7f0c00b6;

    public static final int layout_my_express_trace_item = 0x7f0c00b7;

    public static final int layout_my_order_list_item2 = 0x7f0c00b8;

    public static final int layout_my_order_list_item2_child = 0x7f0c00b9;

    public static final int layout_my_order_list_item2_child2 = 0x7f0c00ba;

    public static final int layout_my_proxy_item = 0x7f0c00bb;

    public static final int layout_myaddr_list_empty = 0x7f0c00bc;

    public static final int layout_order_goods_list = 0x7f0c00bd;

    public static final int layout_orderdetai_goods_item = 0x7f0c00be;

    public static final int layout_pin_tuan_detail_item = 0x7f0c00bf;

    public static final int layout_pin_tuan_dingdan_item = 0x7f0c00c0;

    public static final int layout_pin_tuan_item = 0x7f0c00c1;

    public static final int layout_safe_link_item = 0x7f0c00c2;

    public static final int layout_search_history_item = 0x7f0c00c3;

    public static final int layout_select_address_item = 0x7f0c00c4;

    public static final int layout_title2 = 0x7f0c00c7;

    public static final int layout_trade_record_item = 0x7f0c00c9;

    public static final int layout_transfer_account_record_item = 0x7f0c00ca;

    public static final int layout_withdraw_money_record_item = 0x7f0c00cb;

    public static final int shop_goods_spec_item = 0x7f0c011a;

    private layout() {}
  }

  public static final class mipmap {
    public static final int bg_bonus_top = 0x7f0e0000;

    public static final int bg_home_middle_ad = 0x7f0e0001;

    public static final int bg_home_msg = 0x7f0e0002;

    public static final int bg_mine_top = 0x7f0e0003;

    public static final int bg_my_proxy = 0x7f0e0004;

    public static final int bg_pintuan = 0x7f0e0005;

    public static final int bg_sharing = 0x7f0e0006;

    public static final int bg_splash = 0x7f0e0007;

    public static final int default_portrait = 0x7f0e0008;

    public static final int ic_accoun_nologin = 0x7f0e0009;

    public static final int ic_home_msg_close = 0x7f0e000a;

    public static final int ic_launcher = 0x7f0e000b;

    public static final int ic_order_complete = 0x7f0e000c;

    public static final int ic_order_goods_not_send = 0x7f0e000d;

    public static final int ic_order_goods_send = 0x7f0e000e;

    public static final int ic_order_shouhou = 0x7f0e000f;

    public static final int ic_order_wait_pay1 = 0x7f0e0010;

    public static final int icon_add_idcard = 0x7f0e0011;

    public static final int icon_balance = 0x7f0e0012;

    public static final int icon_bankcard = 0x7f0e0013;

    public static final int icon_change_phone = 0x7f0e0014;

    public static final int icon_chexiao2 = 0x7f0e0017;

    public static final int icon_chong = 0x7f0e0018;

    public static final int icon_chongzhi = 0x7f0e0019;

    public static final int icon_classify_select = 0x7f0e001a;

    public static final int icon_classify_unselect = 0x7f0e001b;

    public static final int icon_close_idcard = 0x7f0e001c;

    public static final int icon_coin_other = 0x7f0e001d;

    public static final int icon_coupon = 0x7f0e001e;

    public static final int icon_customer_service = 0x7f0e001f;

    public static final int icon_discount_select = 0x7f0e0020;

    public static final int icon_discount_unselect = 0x7f0e0021;

    public static final int icon_down_arrow_black = 0x7f0e0022;

    public static final int icon_dui = 0x7f0e0023;

    public static final int icon_duihuan = 0x7f0e0024;

    public static final int icon_duihuan2 = 0x7f0e0025;

    public static final int icon_empty = 0x7f0e0026;

    public static final int icon_exchange = 0x7f0e0027;

    public static final int icon_eye = 0x7f0e0028;

    public static final int icon_gift = 0x7f0e0029;

    public static final int icon_gouwu = 0x7f0e002a;

    public static final int icon_group_buy = 0x7f0e002b;

    public static final int icon_home_select = 0x7f0e002c;

    public static final int icon_home_unselect = 0x7f0e002d;

    public static final int icon_hot = 0x7f0e002e;

    public static final int icon_huodong = 0x7f0e0030;

    public static final int icon_idcard_back = 0x7f0e0031;

    public static final int icon_idcard_front = 0x7f0e0032;

    public static final int icon_input_camera = 0x7f0e0033;

    public static final int icon_input_image = 0x7f0e0034;

    public static final int icon_input_more = 0x7f0e0035;

    public static final int icon_input_order = 0x7f0e0036;

    public static final int icon_invite = 0x7f0e0037;

    public static final int icon_jia = 0x7f0e0038;

    public static final int icon_jian = 0x7f0e0039;

    public static final int icon_jiangjin = 0x7f0e003a;

    public static final int icon_jiebi = 0x7f0e003b;

    public static final int icon_kouliu = 0x7f0e003c;

    public static final int icon_login_account = 0x7f0e003f;

    public static final int icon_login_pwd = 0x7f0e0040;

    public static final int icon_maichu = 0x7f0e0041;

    public static final int icon_mairu = 0x7f0e0042;

    public static final int icon_message = 0x7f0e0043;

    public static final int icon_mine_select = 0x7f0e0045;

    public static final int icon_mine_unselect = 0x7f0e0046;

    public static final int icon_more_goods = 0x7f0e0047;

    public static final int icon_my_bonus = 0x7f0e0048;

    public static final int icon_my_community = 0x7f0e0049;

    public static final int icon_new = 0x7f0e004a;

    public static final int icon_news = 0x7f0e004b;

    public static final int icon_no_data1 = 0x7f0e004c;

    public static final int icon_no_data2 = 0x7f0e004d;

    public static final int icon_not_pay = 0x7f0e004e;

    public static final int icon_not_send_goods = 0x7f0e004f;

    public static final int icon_package = 0x7f0e0050;

    public static final int icon_phone = 0x7f0e0051;

    public static final int icon_pingz = 0x7f0e0052;

    public static final int icon_pintuan = 0x7f0e0053;

    public static final int icon_pintuan22 = 0x7f0e0054;

    public static final int icon_realnameauth_result1 = 0x7f0e0056;

    public static final int icon_realnameauth_result2 = 0x7f0e0057;

    public static final int icon_realnameauth_result3 = 0x7f0e0058;

    public static final int icon_received = 0x7f0e0059;

    public static final int icon_recharge = 0x7f0e005a;

    public static final int icon_recharge2 = 0x7f0e005b;

    public static final int icon_recommed = 0x7f0e005c;

    public static final int icon_refund = 0x7f0e005d;

    public static final int icon_return_after_black = 0x7f0e005e;

    public static final int icon_scan = 0x7f0e0061;

    public static final int icon_score = 0x7f0e0062;

    public static final int icon_search = 0x7f0e0063;

    public static final int icon_security = 0x7f0e0064;

    public static final int icon_send_msg = 0x7f0e0065;

    public static final int icon_setting = 0x7f0e0066;

    public static final int icon_sorting_default = 0x7f0e0067;

    public static final int icon_sorting_selected_1 = 0x7f0e0068;

    public static final int icon_sorting_selected_2 = 0x7f0e0069;

    public static final int icon_successful2 = 0x7f0e006a;

    public static final int icon_tibi = 0x7f0e006b;

    public static final int icon_tixian = 0x7f0e006c;

    public static final int icon_tixian2 = 0x7f0e006d;

    public static final int icon_touzhi = 0x7f0e006e;

    public static final int icon_transfer = 0x7f0e006f;

    public static final int icon_tui = 0x7f0e0070;

    public static final int icon_tuikuan23 = 0x7f0e0071;

    public static final int icon_tuituan = 0x7f0e0072;

    public static final int icon_wait_receive = 0x7f0e0073;

    public static final int icon_wallet = 0x7f0e0074;

    public static final int icon_white_delete = 0x7f0e0076;

    public static final int icon_white_gonggao = 0x7f0e0077;

    public static final int icon_white_msg = 0x7f0e0078;

    public static final int icon_withdraw = 0x7f0e0079;

    public static final int icon_zengsong = 0x7f0e007a;

    public static final int icon_zhuan = 0x7f0e007b;

    public static final int icon_zhuanchu = 0x7f0e007c;

    public static final int icon_zhuanru = 0x7f0e007d;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int nav_address_set = 0x7f0f0000;

    public static final int nav_anouncement = 0x7f0f0001;

    public static final int nav_anouncement_detail_graph = 0x7f0f0002;

    public static final int nav_forget_pwd = 0x7f0f0003;

    public static final int nav_goods_detail_graph = 0x7f0f0004;

    public static final int nav_goods_list_graph = 0x7f0f0005;

    public static final int nav_goods_search_graph = 0x7f0f0006;

    public static final int nav_lookup_account = 0x7f0f0007;

    public static final int nav_my_proxy = 0x7f0f0008;

    public static final int nav_security_center_graph = 0x7f0f0009;

    public static final int nav_system_set_graph = 0x7f0f000a;

    public static final int nav_transfer_account = 0x7f0f000b;

    public static final int nav_update_login_pwd = 0x7f0f000c;

    public static final int nav_withdraw_coin = 0x7f0f000d;

    public static final int nav_withdraw_money = 0x7f0f000e;

    private navigation() {}
  }

  public static final class string {
    public static final int app_name = 0x7f11002f;

    public static final int hello_blank_fragment = 0x7f110051;

    public static final int main_tab2 = 0x7f110059;

    public static final int main_tab_1 = 0x7f11005a;

    public static final int main_tab_3 = 0x7f11005b;

    public static final int main_tab_5 = 0x7f11005c;

    public static final int main_tab_6 = 0x7f11005d;

    public static final int txt_acccount_info_verify = 0x7f1100c5;

    public static final int txt_account = 0x7f1100c6;

    public static final int txt_account_login = 0x7f1100c7;

    public static final int txt_account_pwd_login = 0x7f1100c8;

    public static final int txt_account_transfer = 0x7f1100c9;

    public static final int txt_add_cart = 0x7f1100ca;

    public static final int txt_add_failed = 0x7f1100cb;

    public static final int txt_add_up_consume = 0x7f1100cc;

    public static final int txt_add_up_earnings = 0x7f1100cd;

    public static final int txt_addr = 0x7f1100ce;

    public static final int txt_addrees2 = 0x7f1100cf;

    public static final int txt_all = 0x7f1100d0;

    public static final int txt_all_choose = 0x7f1100d1;

    public static final int txt_all_order = 0x7f1100d2;

    public static final int txt_anouncement = 0x7f1100d3;

    public static final int txt_arrive_money = 0x7f1100d4;

    public static final int txt_arrive_time = 0x7f1100d5;

    public static final int txt_authenticate_failed = 0x7f1100d6;

    public static final int txt_back_my_account = 0x7f1100d7;

    public static final int txt_back_to_home = 0x7f1100d8;

    public static final int txt_balance_consume = 0x7f1100d9;

    public static final int txt_balance_is_null = 0x7f1100da;

    public static final int txt_balance_is_null_cant_rebuy = 0x7f1100db;

    public static final int txt_balance_is_null_cant_trade = 0x7f1100dc;

    public static final int txt_balance_is_null_cant_withdraw_coin = 0x7f1100dd;

    public static final int txt_balance_is_null_cant_withdraw_money = 0x7f1100de;

    public static final int txt_bank = 0x7f1100df;

    public static final int txt_bank_card_no = 0x7f1100e0;

    public static final int txt_bao_dan_money = 0x7f1100e1;

    public static final int txt_bao_zhang = 0x7f1100e2;

    public static final int txt_bind_wallet_addr = 0x7f1100e3;

    public static final int txt_brow_goods = 0x7f1100e4;

    public static final int txt_cancel = 0x7f1100e5;

    public static final int txt_cancel_order = 0x7f1100e6;

    public static final int txt_cancel_pay = 0x7f1100e7;

    public static final int txt_cancel_success = 0x7f1100e8;

    public static final int txt_cancel_update = 0x7f1100e9;

    public static final int txt_cart = 0x7f1100ea;

    public static final int txt_cart_empty_hint = 0x7f1100eb;

    public static final int txt_check_detail = 0x7f1100ec;

    public static final int txt_check_out = 0x7f1100ed;

    public static final int txt_choose_arrive_time = 0x7f1100ee;

    public static final int txt_choose_city = 0x7f1100ef;

    public static final int txt_choose_province = 0x7f1100f0;

    public static final int txt_choose_region = 0x7f1100f1;

    public static final int txt_choose_withdraw_bank = 0x7f1100f2;

    public static final int txt_ci = 0x7f1100f3;

    public static final int txt_commission_transanction = 0x7f1100f4;

    public static final int txt_commission_transanction_record = 0x7f1100f5;

    public static final int txt_commit_order = 0x7f1100f6;

    public static final int txt_commit_success = 0x7f1100f7;

    public static final int txt_common_function = 0x7f1100f8;

    public static final int txt_complete = 0x7f1100f9;

    public static final int txt_confirm = 0x7f1100fa;

    public static final int txt_confirm_receiver = 0x7f1100fb;

    public static final int txt_consignee_addr = 0x7f1100fc;

    public static final int txt_consignee_mobile = 0x7f1100fd;

    public static final int txt_consume = 0x7f1100fe;

    public static final int txt_consume_bottom_info1 = 0x7f1100ff;

    public static final int txt_consume_bottom_info2 = 0x7f110100;

    public static final int txt_consume_bottom_info3 = 0x7f110101;

    public static final int txt_consume_config_null = 0x7f110102;

    public static final int txt_consume_money = 0x7f110103;

    public static final int txt_consume_score = 0x7f110104;

    public static final int txt_consume_score2 = 0x7f110105;

    public static final int txt_consume_score_exchange = 0x7f110106;

    public static final int txt_consume_success = 0x7f110107;

    public static final int txt_consume_top_info = 0x7f110108;

    public static final int txt_consume_total_hint = 0x7f110109;

    public static final int txt_copy = 0x7f11010a;

    public static final int txt_copy_address = 0x7f11010b;

    public static final int txt_copy_generalize_code = 0x7f11010c;

    public static final int txt_data_parse_error = 0x7f11010d;

    public static final int txt_date = 0x7f11010e;

    public static final int txt_default = 0x7f11010f;

    public static final int txt_delete_failed = 0x7f110110;

    public static final int txt_deleting = 0x7f110111;

    public static final int txt_detail = 0x7f110112;

    public static final int txt_edit_address = 0x7f110113;

    public static final int txt_exchange = 0x7f110114;

    public static final int txt_exp_no = 0x7f110115;

    public static final int txt_express_company = 0x7f110116;

    public static final int txt_face_id_pay = 0x7f110117;

    public static final int txt_face_id_protocal = 0x7f110118;

    public static final int txt_failed = 0x7f110119;

    public static final int txt_feeback_record = 0x7f11011a;

    public static final int txt_fill_address = 0x7f11011b;

    public static final int txt_fill_coin = 0x7f11011c;

    public static final int txt_fill_consignee_name = 0x7f11011d;

    public static final int txt_find_new_version_update = 0x7f11011e;

    public static final int txt_fingerpirnt_none_enrolled = 0x7f11011f;

    public static final int txt_fingerprint_pay = 0x7f110120;

    public static final int txt_fingerprint_protocal = 0x7f110121;

    public static final int txt_forget_pwd = 0x7f110122;

    public static final int txt_freezing_score = 0x7f110123;

    public static final int txt_generalize_code = 0x7f110124;

    public static final int txt_generalize_share = 0x7f110125;

    public static final int txt_get_address_failed = 0x7f110126;

    public static final int txt_go_login = 0x7f110127;

    public static final int txt_go_order = 0x7f110128;

    public static final int txt_go_pay = 0x7f110129;

    public static final int txt_goods_all_price = 0x7f11012a;

    public static final int txt_goods_detail = 0x7f11012b;

    public static final int txt_goods_info = 0x7f11012c;

    public static final int txt_goods_lower_numer_1 = 0x7f11012d;

    public static final int txt_gui_ge = 0x7f11012e;

    public static final int txt_had_chose_num = 0x7f11012f;

    public static final int txt_had_complete = 0x7f110130;

    public static final int txt_had_proxy = 0x7f110131;

    public static final int txt_had_refund = 0x7f110132;

    public static final int txt_hang_sell_bottom_info1 = 0x7f110133;

    public static final int txt_hang_sell_bottom_info2 = 0x7f110134;

    public static final int txt_hang_sell_bottom_info3 = 0x7f110135;

    public static final int txt_hour = 0x7f110136;

    public static final int txt_hu_ming = 0x7f110137;

    public static final int txt_human = 0x7f110138;

    public static final int txt_im_think_about = 0x7f110139;

    public static final int txt_image_not_fount_please_retry = 0x7f11013a;

    public static final int txt_image_text_detail = 0x7f11013b;

    public static final int txt_immi_buy = 0x7f11013c;

    public static final int txt_immi_login = 0x7f11013d;

    public static final int txt_immi_order = 0x7f11013e;

    public static final int txt_immi_pay = 0x7f11013f;

    public static final int txt_immi_rebuy = 0x7f110140;

    public static final int txt_immi_register = 0x7f110141;

    public static final int txt_immi_update = 0x7f110142;

    public static final int txt_infomation_setting = 0x7f110143;

    public static final int txt_input2_to_verify = 0x7f110144;

    public static final int txt_input_consume_money_illegal = 0x7f110145;

    public static final int txt_input_forget_pwd_account_phone = 0x7f110146;

    public static final int txt_input_invite_code_hint = 0x7f110147;

    public static final int txt_input_leave_msg = 0x7f110148;

    public static final int txt_input_money = 0x7f110149;

    public static final int txt_input_money_illegal = 0x7f11014a;

    public static final int txt_input_new_pay_pwd = 0x7f11014b;

    public static final int txt_input_pay_pwd_to_verify = 0x7f11014c;

    public static final int txt_input_pay_pwd_to_verify_pay = 0x7f11014d;

    public static final int txt_input_phone_number = 0x7f11014e;

    public static final int txt_input_pwd = 0x7f11014f;

    public static final int txt_input_user_name = 0x7f110150;

    public static final int txt_input_verify_code = 0x7f110151;

    public static final int txt_input_wallet_address = 0x7f110152;

    public static final int txt_input_your_user_name_phone = 0x7f110153;

    public static final int txt_invite_friends = 0x7f110154;

    public static final int txt_is_active_cant_consume = 0x7f110155;

    public static final int txt_jian = 0x7f110156;

    public static final int txt_kuangg_fee = 0x7f110157;

    public static final int txt_leave_msg = 0x7f110158;

    public static final int txt_leave_msg_list = 0x7f110159;

    public static final int txt_loading = 0x7f11015a;

    public static final int txt_login_failed_please_relogin = 0x7f11015b;

    public static final int txt_login_hint = 0x7f11015c;

    public static final int txt_login_pwd_length = 0x7f11015d;

    public static final int txt_login_sync_shop = 0x7f11015e;

    public static final int txt_minute = 0x7f11015f;

    public static final int txt_my_community = 0x7f110160;

    public static final int txt_my_proxy = 0x7f110161;

    public static final int txt_my_remain_discount = 0x7f110162;

    public static final int txt_my_team = 0x7f110163;

    public static final int txt_name = 0x7f110164;

    public static final int txt_need_pay = 0x7f110165;

    public static final int txt_need_pay_usdt_can_join_group = 0x7f110166;

    public static final int txt_new_upload = 0x7f110168;

    public static final int txt_new_user_register = 0x7f110169;

    public static final int txt_next_step = 0x7f11016a;

    public static final int txt_no_exp_info = 0x7f11016b;

    public static final int txt_not_active_cant_rebuy = 0x7f11016c;

    public static final int txt_not_login = 0x7f11016d;

    public static final int txt_not_pay = 0x7f11016e;

    public static final int txt_not_proxy = 0x7f11016f;

    public static final int txt_not_send = 0x7f110170;

    public static final int txt_now_level = 0x7f110171;

    public static final int txt_num = 0x7f110172;

    public static final int txt_num_plus = 0x7f110173;

    public static final int txt_open_camera_error = 0x7f110174;

    public static final int txt_open_face_id_pay = 0x7f110175;

    public static final int txt_open_failed = 0x7f110176;

    public static final int txt_open_fingerprint_pay = 0x7f110177;

    public static final int txt_open_success = 0x7f110178;

    public static final int txt_oprate_success = 0x7f110179;

    public static final int txt_order = 0x7f11017a;

    public static final int txt_order_complete = 0x7f11017b;

    public static final int txt_order_data_null = 0x7f11017c;

    public static final int txt_order_detail = 0x7f11017d;

    public static final int txt_order_no = 0x7f11017e;

    public static final int txt_order_no1 = 0x7f11017f;

    public static final int txt_order_no_null = 0x7f110180;

    public static final int txt_order_not_express = 0x7f110181;

    public static final int txt_order_refund = 0x7f110182;

    public static final int txt_order_success = 0x7f110183;

    public static final int txt_order_time = 0x7f110184;

    public static final int txt_order_trace = 0x7f110185;

    public static final int txt_order_wait_pay = 0x7f110186;

    public static final int txt_packaging = 0x7f110187;

    public static final int txt_params_null_please_request_again = 0x7f110188;

    public static final int txt_pause_use = 0x7f110189;

    public static final int txt_pay = 0x7f11018a;

    public static final int txt_pay_detail_hint = 0x7f11018b;

    public static final int txt_pay_money = 0x7f11018c;

    public static final int txt_pay_num = 0x7f11018d;

    public static final int txt_pay_pwd_length3 = 0x7f11018e;

    public static final int txt_pay_pwd_setting = 0x7f11018f;

    public static final int txt_pay_success = 0x7f110190;

    public static final int txt_pay_way = 0x7f110191;

    public static final int txt_phone_number = 0x7f110192;

    public static final int txt_phone_number_error = 0x7f110193;

    public static final int txt_please_bind_wallet_addr = 0x7f110194;

    public static final int txt_please_choose_address = 0x7f110195;

    public static final int txt_please_choose_goods_to_order = 0x7f110196;

    public static final int txt_please_choose_order_goods = 0x7f110197;

    public static final int txt_please_fill_leave_msg = 0x7f110198;

    public static final int txt_please_for_your_account = 0x7f110199;

    public static final int txt_please_input_addr = 0x7f11019a;

    public static final int txt_please_input_bank_account_name = 0x7f11019b;

    public static final int txt_please_input_bank_card_no = 0x7f11019c;

    public static final int txt_please_input_consume_money = 0x7f11019d;

    public static final int txt_please_input_consume_total_money = 0x7f11019e;

    public static final int txt_please_input_phone_number = 0x7f11019f;

    public static final int txt_please_input_pwd = 0x7f1101a0;

    public static final int txt_please_input_rebuy_money = 0x7f1101a1;

    public static final int txt_please_input_recharge_money = 0x7f1101a2;

    public static final int txt_please_input_sms_code = 0x7f1101a3;

    public static final int txt_please_input_trade_money = 0x7f1101a4;

    public static final int txt_please_input_transfer_money = 0x7f1101a5;

    public static final int txt_please_input_wallet_addr = 0x7f1101a6;

    public static final int txt_please_input_withdraw_coin_money = 0x7f1101a7;

    public static final int txt_please_input_withdraw_money = 0x7f1101a8;

    public static final int txt_please_upload_image = 0x7f1101a9;

    public static final int txt_present_ctc = 0x7f1101aa;

    public static final int txt_private_policy = 0x7f1101ab;

    public static final int txt_proxy_level = 0x7f1101ac;

    public static final int txt_pwd_error = 0x7f1101ad;

    public static final int txt_pwd_length = 0x7f1101ae;

    public static final int txt_pwd_length2 = 0x7f1101af;

    public static final int txt_pwd_length3 = 0x7f1101b0;

    public static final int txt_pwd_not_equal = 0x7f1101b1;

    public static final int txt_pwd_rule = 0x7f1101b2;

    public static final int txt_pwd_rule2 = 0x7f1101b3;

    public static final int txt_qrcode_tip = 0x7f1101b4;

    public static final int txt_re_get = 0x7f1101b5;

    public static final int txt_real_pay = 0x7f1101b6;

    public static final int txt_rebuy = 0x7f1101b7;

    public static final int txt_rebuy_config_null = 0x7f1101b8;

    public static final int txt_rebuy_info2 = 0x7f1101b9;

    public static final int txt_rebuy_invest = 0x7f1101ba;

    public static final int txt_rebuy_money = 0x7f1101bb;

    public static final int txt_rebuy_money2 = 0x7f1101bc;

    public static final int txt_rebuy_money3 = 0x7f1101bd;

    public static final int txt_rebuy_record = 0x7f1101be;

    public static final int txt_rebuy_success = 0x7f1101bf;

    public static final int txt_rebuy_top_info = 0x7f1101c0;

    public static final int txt_received = 0x7f1101c1;

    public static final int txt_receiver_goods_success = 0x7f1101c2;

    public static final int txt_receiving = 0x7f1101c3;

    public static final int txt_recharge = 0x7f1101c4;

    public static final int txt_recharge_money = 0x7f1101c5;

    public static final int txt_recharge_record = 0x7f1101c6;

    public static final int txt_register_hint = 0x7f1101c7;

    public static final int txt_register_success = 0x7f1101c8;

    public static final int txt_remain_money = 0x7f1101c9;

    public static final int txt_request_failed = 0x7f1101ca;

    public static final int txt_sale_score = 0x7f1101cb;

    public static final int txt_sale_sort = 0x7f1101cc;

    public static final int txt_save_addr = 0x7f1101cd;

    public static final int txt_save_failed = 0x7f1101ce;

    public static final int txt_saving = 0x7f1101cf;

    public static final int txt_seconds = 0x7f1101d0;

    public static final int txt_security_center = 0x7f1101d1;

    public static final int txt_security_setting = 0x7f1101d2;

    public static final int txt_send_fail_retry = 0x7f1101d3;

    public static final int txt_send_success = 0x7f1101d4;

    public static final int txt_send_time = 0x7f1101d5;

    public static final int txt_sending = 0x7f1101d6;

    public static final int txt_service_charge = 0x7f1101d7;

    public static final int txt_set_default_addr = 0x7f1101d8;

    public static final int txt_set_login_pwd_hint = 0x7f1101d9;

    public static final int txt_set_pay_pwd_hint = 0x7f1101da;

    public static final int txt_setting_failed = 0x7f1101db;

    public static final int txt_setting_login_pwd = 0x7f1101dc;

    public static final int txt_setting_new_pwd = 0x7f1101dd;

    public static final int txt_setting_pay_pwd = 0x7f1101de;

    public static final int txt_setting_success = 0x7f1101df;

    public static final int txt_share = 0x7f1101e0;

    public static final int txt_shop_order = 0x7f1101e1;

    public static final int txt_shopping_time = 0x7f1101e2;

    public static final int txt_sms_to_phone_please_check_out = 0x7f1101e3;

    public static final int txt_snap_up = 0x7f1101e4;

    public static final int txt_storage_permisson_hint = 0x7f1101e5;

    public static final int txt_street_detail2_addr = 0x7f1101e6;

    public static final int txt_street_detail_addr = 0x7f1101e7;

    public static final int txt_sure = 0x7f1101e8;

    public static final int txt_sure_new_pwd = 0x7f1101e9;

    public static final int txt_sure_pause_use_face_id = 0x7f1101ea;

    public static final int txt_sure_pause_use_fingerprint = 0x7f1101eb;

    public static final int txt_sure_pwd = 0x7f1101ec;

    public static final int txt_sure_select = 0x7f1101ed;

    public static final int txt_sure_to_cancel = 0x7f1101ee;

    public static final int txt_sure_to_cancel_order = 0x7f1101ef;

    public static final int txt_sure_update = 0x7f1101f0;

    public static final int txt_surplus = 0x7f1101f1;

    public static final int txt_sys_msg = 0x7f1101f2;

    public static final int txt_sys_setting = 0x7f1101f3;

    public static final int txt_target_account = 0x7f1101f4;

    public static final int txt_team_performance = 0x7f1101f5;

    public static final int txt_tfcc = 0x7f1101f6;

    public static final int txt_tfcc2 = 0x7f1101f7;

    public static final int txt_tfcc_balance_is_not_enough_cant_consume = 0x7f1101f8;

    public static final int txt_tfcc_pay = 0x7f1101f9;

    public static final int txt_time = 0x7f1101fa;

    public static final int txt_title = 0x7f1101fb;

    public static final int txt_to = 0x7f1101fc;

    public static final int txt_to_settlement = 0x7f1101fd;

    public static final int txt_today_consume = 0x7f1101fe;

    public static final int txt_total = 0x7f1101ff;

    public static final int txt_total_caculate = 0x7f110200;

    public static final int txt_total_caculate2 = 0x7f110201;

    public static final int txt_trade_config_null = 0x7f110202;

    public static final int txt_transfer = 0x7f110203;

    public static final int txt_transfer_account = 0x7f110204;

    public static final int txt_transfer_account_fail = 0x7f110205;

    public static final int txt_transfer_account_success = 0x7f110206;

    public static final int txt_transfer_config_null = 0x7f110207;

    public static final int txt_transfer_in_record = 0x7f110208;

    public static final int txt_transfer_money = 0x7f110209;

    public static final int txt_transfer_money_rule1 = 0x7f11020a;

    public static final int txt_transfer_money_rule2 = 0x7f11020b;

    public static final int txt_transfer_money_rule3 = 0x7f11020c;

    public static final int txt_transfer_out_record = 0x7f11020d;

    public static final int txt_transfer_record = 0x7f11020e;

    public static final int txt_triple_score = 0x7f11020f;

    public static final int txt_update_failed = 0x7f110210;

    public static final int txt_update_head = 0x7f110211;

    public static final int txt_update_login_pwd = 0x7f110212;

    public static final int txt_update_num_failed = 0x7f110213;

    public static final int txt_upload_failed = 0x7f110214;

    public static final int txt_upload_image = 0x7f110215;

    public static final int txt_upload_success = 0x7f110216;

    public static final int txt_uploading = 0x7f110217;

    public static final int txt_usdt_account_active = 0x7f110218;

    public static final int txt_usdt_balance_is_not_enough_cant_consume = 0x7f110219;

    public static final int txt_usdt_cant_more_than_consume = 0x7f11021a;

    public static final int txt_use_face_id_pay = 0x7f11021b;

    public static final int txt_use_fingerprint_pay = 0x7f11021c;

    public static final int txt_use_protocal = 0x7f11021d;

    public static final int txt_use_protocal_private_policy = 0x7f11021e;

    public static final int txt_use_pwd = 0x7f11021f;

    public static final int txt_verify2_pay_pwd = 0x7f110220;

    public static final int txt_verify_code = 0x7f110221;

    public static final int txt_verify_failed = 0x7f110222;

    public static final int txt_verify_identity = 0x7f110223;

    public static final int txt_verify_pay_pwd = 0x7f110224;

    public static final int txt_version_update = 0x7f110225;

    public static final int txt_wait_package = 0x7f110226;

    public static final int txt_wait_pay = 0x7f110227;

    public static final int txt_wait_receiver = 0x7f110228;

    public static final int txt_wait_receiving = 0x7f110229;

    public static final int txt_wait_send = 0x7f11022a;

    public static final int txt_wallet = 0x7f11022b;

    public static final int txt_wallet_addr = 0x7f11022c;

    public static final int txt_wallet_addr_phone_email = 0x7f11022d;

    public static final int txt_wallet_addr_phone_email_can_transfer_account = 0x7f11022e;

    public static final int txt_withdraw_coin = 0x7f11022f;

    public static final int txt_withdraw_coin_bottom_info1 = 0x7f110230;

    public static final int txt_withdraw_coin_bottom_info2 = 0x7f110231;

    public static final int txt_withdraw_coin_record = 0x7f110232;

    public static final int txt_withdraw_coin_success = 0x7f110233;

    public static final int txt_withdraw_coin_to = 0x7f110234;

    public static final int txt_withdraw_coin_top_info = 0x7f110235;

    public static final int txt_withdraw_money = 0x7f110236;

    public static final int txt_withdraw_money2 = 0x7f110237;

    public static final int txt_withdraw_money_bottom_info0 = 0x7f110238;

    public static final int txt_withdraw_money_bottom_info1 = 0x7f110239;

    public static final int txt_withdraw_money_bottom_info2 = 0x7f11023a;

    public static final int txt_withdraw_money_fail = 0x7f11023b;

    public static final int txt_withdraw_money_record = 0x7f11023c;

    public static final int txt_withdraw_money_success = 0x7f11023d;

    public static final int txt_withdraw_money_success2 = 0x7f11023e;

    public static final int txt_withdraw_money_top_info = 0x7f11023f;

    public static final int txt_wtihdraw_coint_config_null = 0x7f110240;

    public static final int txt_wtihdraw_money_config_null = 0x7f110241;

    public static final int txt_yesterday_earnings = 0x7f110242;

    public static final int txt_your_order_had_dend = 0x7f110243;

    public static final int txt_yuan = 0x7f110244;

    private string() {}
  }

  public static final class style {
    public static final int AnouncementDialogStyle = 0x7f12000d;

    public static final int AppTheme = 0x7f120014;

    public static final int DialogStyle = 0x7f1200fd;

    public static final int PasswordDialogStyle = 0x7f120120;

    public static final int StartTheme = 0x7f1201bc;

    public static final int TextSize_12_Color_99 = 0x7f120222;

    public static final int TextSize_14_Color_20 = 0x7f120223;

    public static final int TextSize_14_Color_33 = 0x7f120224;

    public static final int TextSize_16_Color_20 = 0x7f120225;

    public static final int TextSize_16_Color_33 = 0x7f120226;

    public static final int TextSize_16_Color_82 = 0x7f120227;

    public static final int Theme_YBYG2 = 0x7f120277;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f140000;

    public static final int data_extraction_rules = 0x7f140001;

    private xml() {}
  }
}
