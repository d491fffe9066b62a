package com.elmenix.input09;

public final class R {
    private R() {}

    public static final class xml {
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;
        public static int method = 2131886082;

        private xml() {}
    }

    public static final class color {
        public static int background = 2131034141;
        public static int black = 2131034146;
        public static int green = 2131034207;
        public static int grey = 2131034208;
        public static int line_color = 2131034211;
        public static int ripple_color = 2131034845;
        public static int white = 2131034860;

        private color() {}
    }

    public static final class drawable {
        public static int ic_ime_switcher_dark = 2131165328;
        public static int ic_launcher_background = 2131165330;
        public static int ic_launcher_foreground = 2131165331;
        public static int outline_backspace_24 = 2131165411;
        public static int outline_keyboard_return_24 = 2131165412;
        public static int round_keyboard_arrow_down_24 = 2131165413;

        private drawable() {}
    }

    public static final class id {
        public static int bn_a = 2131230819;
        public static int bn_b = 2131230820;
        public static int bn_backspace = 2131230821;
        public static int bn_c = 2131230822;
        public static int bn_d = 2131230823;
        public static int bn_dou = 2131230824;
        public static int bn_e = 2131230825;
        public static int bn_enable = 2131230826;
        public static int bn_enter = 2131230827;
        public static int bn_f = 2131230828;
        public static int bn_g = 2131230829;
        public static int bn_h = 2131230830;
        public static int bn_hide = 2131230831;
        public static int bn_i = 2131230832;
        public static int bn_j = 2131230833;
        public static int bn_k = 2131230834;
        public static int bn_l = 2131230835;
        public static int bn_letter_back = 2131230836;
        public static int bn_letter_backspace = 2131230837;
        public static int bn_letter_case = 2131230838;
        public static int bn_letter_dian = 2131230839;
        public static int bn_letter_dou = 2131230840;
        public static int bn_letter_enter = 2131230841;
        public static int bn_letter_number = 2131230842;
        public static int bn_letter_space = 2131230843;
        public static int bn_m = 2131230844;
        public static int bn_n = 2131230845;
        public static int bn_number = 2131230846;
        public static int bn_number0 = 2131230847;
        public static int bn_number1 = 2131230848;
        public static int bn_number2 = 2131230849;
        public static int bn_number3 = 2131230850;
        public static int bn_number4 = 2131230851;
        public static int bn_number5 = 2131230852;
        public static int bn_number6 = 2131230853;
        public static int bn_number7 = 2131230854;
        public static int bn_number8 = 2131230855;
        public static int bn_number9 = 2131230856;
        public static int bn_o = 2131230857;
        public static int bn_p = 2131230858;
        public static int bn_panel_back = 2131230859;
        public static int bn_q = 2131230860;
        public static int bn_r = 2131230861;
        public static int bn_s = 2131230862;
        public static int bn_space = 2131230863;
        public static int bn_switch_letter = 2131230864;
        public static int bn_switch_symbol = 2131230865;
        public static int bn_symbol_panel_back = 2131230866;
        public static int bn_t = 2131230867;
        public static int bn_u = 2131230868;
        public static int bn_v = 2131230869;
        public static int bn_w = 2131230870;
        public static int bn_x = 2131230871;
        public static int bn_y = 2131230872;
        public static int bn_z = 2131230873;
        public static int cl_input_method_root = 2131230896;
        public static int iv_down = 2131231010;
        public static int ll_letter = 2131231023;
        public static int ll_numbner = 2131231024;
        public static int main = 2131231032;
        public static int mcv_candidate_panel = 2131231058;
        public static int mcv_symbol_panel = 2131231059;
        public static int recycler_view_candidate = 2131231139;
        public static int recycler_view_candidate_panel = 2131231140;
        public static int recycler_view_symbol_ch_panel = 2131231141;
        public static int recycler_view_symbol_en_panel = 2131231142;
        public static int rl_top_layout = 2131231149;
        public static int tool_bar = 2131231268;
        public static int tv_candidate = 2131231280;
        public static int tv_number = 2131231281;
        public static int tv_symbol = 2131231282;
        public static int web_view = 2131231297;

        private id() {}
    }

    public static final class style {
        public static int Base_Theme_TestInputMethod = 2131755122;
        public static int Theme_TestInputMethod = 2131755625;

        private style() {}
    }

    public static final class string {
        public static int app_name = 2131689500;

        private string() {}
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int activity_settings = 2131427357;
        public static int activity_web = 2131427358;
        public static int item_candidate = 2131427377;
        public static int item_candidate_panel = 2131427378;
        public static int item_symbol = 2131427379;
        public static int layout_keyboard = 2131427380;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;

        private mipmap() {}
    }
}
