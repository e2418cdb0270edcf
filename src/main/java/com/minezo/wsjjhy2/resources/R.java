package com.minezo.wsjjhy2.resources;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int ic_launcher = 2130968582;
    }

    public static final class string {
        private string() {}

        public static final int achievement_acquired_taste = 2131296256;
        public static final int achievement_addiction = 2131296257;
        public static final int achievement_adept = 2131296258;
        public static final int achievement_baby_steps = 2131296259;
        public static final int achievement_blindman = 2131296260;
        public static final int achievement_collector = 2131296261;
        public static final int achievement_double_trouble = 2131296262;
        public static final int achievement_entrant = 2131296263;
        public static final int achievement_explorer = 2131296264;
        public static final int achievement_eyes_more_eyes___ = 2131296265;
        public static final int achievement_family_matters = 2131296266;
        public static final int achievement_good_boy = 2131296267;
        public static final int achievement_head_of_the_hospital = 2131296268;
        public static final int achievement_hospital_overseer = 2131296269;
        public static final int achievement_hospital_warden = 2131296270;
        public static final int achievement_i_see_dead_pumpkins = 2131296271;
        public static final int achievement_intern = 2131296272;
        public static final int achievement_king_of_the_mansion = 2131296273;
        public static final int achievement_master_chemist = 2131296274;
        public static final int achievement_mastermind = 2131296275;
        public static final int achievement_newborn = 2131296276;
        public static final int achievement_persistent = 2131296277;
        public static final int achievement_pumpkin_farmer = 2131296278;
        public static final int achievement_pumpkin_party = 2131296279;
        public static final int achievement_run_for_your_life = 2131296280;
        public static final int achievement_shhh = 2131296281;
        public static final int achievement_so_close = 2131296282;
        public static final int achievement_taster = 2131296283;
        public static final int achievement_third_eye_seer = 2131296284;
        public static final int achievement_we_move_unseen = 2131296285;
        public static final int achievement_with_the_speed_of_light = 2131296286;
        public static final int action_settings = 2131296287;
        public static final int app_id = 2131296288;
        public static final int app_name = 2131296289;
        public static final int hello_world = 2131296290;
        public static final int leaderboard_endless_mode = 2131296291;
        public static final int leaderboard_hospital__double_trouble_easy = 2131296292;
        public static final int leaderboard_hospital__double_trouble_hard = 2131296293;
        public static final int leaderboard_hospital__double_trouble_newbie = 2131296294;
        public static final int leaderboard_hospital__double_trouble_nightmare = 2131296295;
        public static final int leaderboard_hospital__double_trouble_normal = 2131296296;
        public static final int leaderboard_hospital_easy = 2131296297;
        public static final int leaderboard_hospital_hard = 2131296298;
        public static final int leaderboard_hospital_newbie = 2131296299;
        public static final int leaderboard_hospital_nightmare = 2131296300;
        public static final int leaderboard_hospital_normal = 2131296301;
        public static final int leaderboard_mansion__double_trouble_easy = 2131296302;
        public static final int leaderboard_mansion__double_trouble_hard = 2131296303;
        public static final int leaderboard_mansion__double_trouble_newbie = 2131296304;
        public static final int leaderboard_mansion__double_trouble_nightmare = 2131296305;
        public static final int leaderboard_mansion__double_trouble_normal = 2131296306;
        public static final int leaderboard_mansion_easy = 2131296307;
        public static final int leaderboard_mansion_hard = 2131296308;
        public static final int leaderboard_mansion_newbie = 2131296309;
        public static final int leaderboard_mansion_nightmare = 2131296310;
        public static final int leaderboard_mansion_normal = 2131296311;
        public static final int package_name = 2131296312;
    }

    public static final class style {
        private style() {}

        public static final int AppBaseTheme = 2131361792;
        public static final int AppTheme = 2131361793;
    }

    public static final class xml {
        private xml() {}

        public static final int network_security_config = 2131492864;
    }
}
