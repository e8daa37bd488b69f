package com.galdelin.base;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_in_alpha = 2130772033;
        public static final int slide_in_bottom = 2130772034;
        public static final int slide_in_bottom2 = 2130772035;
        public static final int slide_in_bottom3 = 2130772036;
        public static final int slide_in_bottom4 = 2130772037;
        public static final int slide_in_left = 2130772038;
        public static final int slide_in_right = 2130772039;
        public static final int slide_in_top = 2130772040;
        public static final int slide_out_alpha = 2130772041;
        public static final int slide_out_bottom = 2130772042;
        public static final int slide_out_bottom2 = 2130772043;
        public static final int slide_out_bottom3 = 2130772044;
        public static final int slide_out_bottom4 = 2130772045;
        public static final int slide_out_left2 = 2130772046;
        public static final int slide_out_right2 = 2130772047;
        public static final int slide_out_top = 2130772048;

        private anim() {
        }
    }

    public static final class attr {
        public static final int layout_itemType = 2130969203;
        public static final int maxRecyclerCount = 2130969277;
        public static final int mnPsw_background_color = 2130969295;
        public static final int mnPsw_border_color = 2130969296;
        public static final int mnPsw_border_radius = 2130969297;
        public static final int mnPsw_border_selected_color = 2130969298;
        public static final int mnPsw_border_width = 2130969299;
        public static final int mnPsw_cover_bitmap_id = 2130969300;
        public static final int mnPsw_cover_bitmap_width = 2130969301;
        public static final int mnPsw_cover_circle_color = 2130969302;
        public static final int mnPsw_cover_circle_radius = 2130969303;
        public static final int mnPsw_cover_text = 2130969304;
        public static final int mnPsw_item_margin = 2130969305;
        public static final int mnPsw_mode = 2130969306;
        public static final int mnPsw_style = 2130969307;
        public static final int mnPsw_text_color = 2130969308;

        private attr() {
        }
    }

    public static final class color {
        public static final int baseColorAccent = 2131099688;
        public static final int baseColorPrimary = 2131099689;
        public static final int baseColorPrimaryDark = 2131099690;
        public static final int color_111111 = 2131099719;
        public static final int color_1a282a32 = 2131099720;
        public static final int color_202020 = 2131099721;
        public static final int color_20263f = 2131099722;
        public static final int color_282a32 = 2131099725;
        public static final int color_2a000000 = 2131099726;
        public static final int color_33282a32 = 2131099728;
        public static final int color_3a3b41 = 2131099730;
        public static final int color_4d282a32 = 2131099732;
        public static final int color_666666 = 2131099733;
        public static final int color_80282a32 = 2131099735;
        public static final int color_828282 = 2131099736;
        public static final int color_999999 = 2131099737;
        public static final int color_bb828282 = 2131099739;
        public static final int color_bbeeeeee = 2131099740;
        public static final int color_bebfc1 = 2131099741;
        public static final int color_cc282a32 = 2131099744;
        public static final int color_d8d8d8 = 2131099745;
        public static final int color_eeeeee = 2131099747;
        public static final int color_f9f9f9 = 2131099753;
        public static final int color_fa6400 = 2131099754;
        public static final int color_ff4455 = 2131099755;
        public static final int color_main = 2131099756;
        public static final int text_gray_1a = 2131099993;
        public static final int white = 2131100000;

        private color() {
        }
    }

    public static final class dimen {
        public static final int share_img_width = 2131166004;
        public static final int share_text_size = 2131166005;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int draw_back_click = 2131230825;
        public static final int draw_back_click2 = 2131230826;
        public static final int draw_back_click3 = 2131230827;
        public static final int draw_back_main_click = 2131230828;
        public static final int oval_main_color = 2131230909;
        public static final int rect_cl_b7_oval = 2131230971;
        public static final int rect_cl_f0_oval = 2131230972;
        public static final int rect_oval = 2131230994;
        public static final int rect_oval3 = 2131230995;
        public static final int rect_white_corner8 = 2131231044;

        private drawable() {
        }
    }

    public static final class id {
        public static final int Bitmap = 2131296263;
        public static final int Circle = 2131296266;
        public static final int OriginalText = 2131296279;
        public static final int StyleDefault = 2131296290;
        public static final int StyleOneself = 2131296291;
        public static final int StyleUnderLine = 2131296292;
        public static final int Text = 2131296295;
        public static final int btn_no = 2131296446;
        public static final int btn_ok = 2131296447;
        public static final int fl_root = 2131296607;
        public static final int ib_back = 2131296687;
        public static final int iv_right = 2131296738;
        public static final int rl_title = 2131297032;
        public static final int srl_classics_progress = 2131297108;
        public static final int tv_title = 2131297334;
        public static final int txt_hint = 2131297355;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_navi = 2131492931;
        public static final int layout_1btn_dialog = 2131493020;
        public static final int layout_2btn_dialog = 2131493021;
        public static final int layout_title = 2131493062;
        public static final int my_srl_classics_header = 2131493112;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int default_portrait = 2131623944;
        public static final int icon_chaxun = 2131623957;
        public static final int icon_che = 2131623958;
        public static final int icon_huafei = 2131623983;
        public static final int icon_kuangchi = 2131623997;
        public static final int icon_lianmeng = 2131623998;
        public static final int icon_miaosha = 2131624004;
        public static final int icon_pintuan = 2131624019;
        public static final int icon_qianbao = 2131624021;
        public static final int icon_return_left_black = 2131624031;
        public static final int icon_ruzhu = 2131624032;
        public static final int icon_weituo = 2131624053;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820591;
        public static final int txt_cancel_update = 2131820777;
        public static final int txt_find_new_version_update = 2131820830;
        public static final int txt_immi_login = 2131820861;
        public static final int txt_immi_update = 2131820866;
        public static final int txt_loading = 2131820890;
        public static final int txt_login_failed_please_relogin = 2131820891;
        public static final int txt_network_offline = 2131820903;
        public static final int txt_not_login = 2131820909;
        public static final int txt_request_failed = 2131821002;
        public static final int txt_sms_to_phone_please_check_out = 2131821027;
        public static final int txt_title = 2131821051;

        private string() {
        }
    }

    public static final class style {
        public static final int BaseAppTheme = 2131886325;
        public static final int PasswordDialogStyle = 2131886368;
        public static final int PopupWindow_anim_bottom2 = 2131886383;
        public static final int PopupWindow_anim_bottom3 = 2131886384;
        public static final int PopupWindow_anim_bottom4 = 2131886385;
        public static final int PopupWindow_anim_bottom5 = 2131886386;
        public static final int SlideAlphaDialogStyle = 2131886474;
        public static final int TransferAccountTitle = 2131886761;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] MNPasswordEditText;
        public static final int MNPasswordEditText_mnPsw_background_color = 0;
        public static final int MNPasswordEditText_mnPsw_border_color = 1;
        public static final int MNPasswordEditText_mnPsw_border_radius = 2;
        public static final int MNPasswordEditText_mnPsw_border_selected_color = 3;
        public static final int MNPasswordEditText_mnPsw_border_width = 4;
        public static final int MNPasswordEditText_mnPsw_cover_bitmap_id = 5;
        public static final int MNPasswordEditText_mnPsw_cover_bitmap_width = 6;
        public static final int MNPasswordEditText_mnPsw_cover_circle_color = 7;
        public static final int MNPasswordEditText_mnPsw_cover_circle_radius = 8;
        public static final int MNPasswordEditText_mnPsw_cover_text = 9;
        public static final int MNPasswordEditText_mnPsw_item_margin = 10;
        public static final int MNPasswordEditText_mnPsw_mode = 11;
        public static final int MNPasswordEditText_mnPsw_style = 12;
        public static final int MNPasswordEditText_mnPsw_text_color = 13;
        public static final int[] ScrollViewNestedRecyclerView;
        public static final int ScrollViewNestedRecyclerView_maxRecyclerCount = 0;
        public static final int[] SwipeItemLayout_Layout;
        public static final int SwipeItemLayout_Layout_layout_itemType = 0;

        static {
            MNPasswordEditText = new int[]{R.attr.mnPsw_background_color, R.attr.mnPsw_border_color, R.attr.mnPsw_border_radius, R.attr.mnPsw_border_selected_color, R.attr.mnPsw_border_width, R.attr.mnPsw_cover_bitmap_id, R.attr.mnPsw_cover_bitmap_width, R.attr.mnPsw_cover_circle_color, R.attr.mnPsw_cover_circle_radius, R.attr.mnPsw_cover_text, R.attr.mnPsw_item_margin, R.attr.mnPsw_mode, R.attr.mnPsw_style, R.attr.mnPsw_text_color};
            ScrollViewNestedRecyclerView = new int[]{R.attr.maxRecyclerCount};
            SwipeItemLayout_Layout = new int[]{R.attr.layout_itemType};
        }

        private styleable() {
        }
    }
}
