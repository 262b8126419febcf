package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int cardBackgroundColor = 2130968753;
        public static int cardCornerRadius = 2130968754;
        public static int cardElevation = 2130968755;
        public static int cardMaxElevation = 2130968757;
        public static int cardPreventCornerOverlap = 2130968758;
        public static int cardUseCompatPadding = 2130968759;
        public static int cardViewStyle = 2130968760;
        public static int contentPadding = 2130968972;
        public static int contentPaddingBottom = 2130968973;
        public static int contentPaddingLeft = 2130968975;
        public static int contentPaddingRight = 2130968976;
        public static int contentPaddingTop = 2130968978;

        private attr() {
        }
    }

    public static final class color {
        public static int cardview_dark_background = 2131099702;
        public static int cardview_light_background = 2131099703;
        public static int cardview_shadow_end_color = 2131099704;
        public static int cardview_shadow_start_color = 2131099705;

        private color() {
        }
    }

    public static final class dimen {
        public static int cardview_compat_inset_shadow = 2131165271;
        public static int cardview_default_elevation = 2131165272;
        public static int cardview_default_radius = 2131165273;

        private dimen() {
        }
    }

    public static final class style {
        public static int Base_CardView = 2132017168;
        public static int CardView = 2132017442;
        public static int CardView_Dark = 2132017443;
        public static int CardView_Light = 2132017444;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] CardView = {16843071, 16843072, 2130968753, 2130968754, 2130968755, 2130968757, 2130968758, 2130968759, 2130968972, 2130968973, 2130968975, 2130968976, 2130968978};
        public static int CardView_android_minHeight = 1;
        public static int CardView_android_minWidth = 0;
        public static int CardView_cardBackgroundColor = 2;
        public static int CardView_cardCornerRadius = 3;
        public static int CardView_cardElevation = 4;
        public static int CardView_cardMaxElevation = 5;
        public static int CardView_cardPreventCornerOverlap = 6;
        public static int CardView_cardUseCompatPadding = 7;
        public static int CardView_contentPadding = 8;
        public static int CardView_contentPaddingBottom = 9;
        public static int CardView_contentPaddingLeft = 10;
        public static int CardView_contentPaddingRight = 11;
        public static int CardView_contentPaddingTop = 12;

        private styleable() {
        }
    }
}
