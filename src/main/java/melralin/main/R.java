package melralin.main;

public final class R {
	public static final class attr {
		public static final int backgroundColor = 0x7f010000;
		public static final int backgroundTransparent = 0x7f010002;
		public static final int textColor = 0x7f010001;
	}

	public static final class color {
		public static final int black = 0x7f050007;
		public static final int hong = 0x7f050008;
		public static final int jise = 0x7f050006;
		public static final int julan = 0x7f050005;
		public static final int lianglan = 0x7f050002;
		public static final int liangtianlan = 0x7f050004;
		public static final int solid_green = 0x7f050000;
		public static final int solid_yellow = 0x7f050001;
		public static final int tianlan = 0x7f050003;
	}

	public static final class drawable {
		/** 背景 */
		public static final int beijing = 0x7f020000;
		public static final int fen1 = 0x7f020001;
		public static final int fen2 = 0x7f020002;
		public static final int hong1 = 0x7f020003;
		public static final int huang = 0x7f020004;
		public static final int hui = 0x7f020005;
		public static final int icon = 0x7f020006;
		public static final int ju = 0x7f020007;
		public static final int lan1 = 0x7f020008;
		public static final int lan2 = 0x7f020009;
		public static final int lv1 = 0x7f02000a;
		public static final int over = 0x7f02000b;
		public static final int red = 0x7f02000c;
		public static final int translucent_background = 0x7f02000f;
		/** 白色 */
		public static final int white = 0x7f02000e;
		public static final int pink = 0x7f020010;
		/** 深绿 */
		public static final int darkgreen = 0x7f020011;
		/** 蓝色 */
		public static final int blue = 0x7f02000d;
	}

	public static final class id {
		public static final int AdLinearLayout = 0x7f080002;
		public static final int LinearLayout01 = 0x7f080006;
		public static final int RelativeLayout01 = 0x7f080007;
		public static final int OfferProgressBar = 0x7f080009;
		public static final int sysid = 0x7f080000;
		public static final int fenshu = 0x7f080005;
		public static final int content = 0x7f080001;
		public static final int btn2 = 0x7f080004;
		public static final int btn1 = 0x7f080003;
		public static final int viewpaihang = 0x7f08000a;
		public static final int offersWebView = 0x7f080008;
		public static final int shijian = 0x7f08000b;
	}

	public static final class layout {
		public static final int frame_indexview = 0x7f030000;
		public static final int guanyu = 0x7f030001;
		public static final int main = 0x7f030002;
		public static final int offers_web_view = 0x7f030003;
		public static final int paihang = 0x7f030004;
		public static final int paihang_indexview = 0x7f030005;
	}

	public static final class raw {
		public static final int bulletsound1 = 0x7f040000;
	}

	public static final class string {
		public static final int app_name = 0x7f060001;
		public static final int hello = 0x7f060000;
		public static final int paihang = 0x7f060002;
	}

	public static final class styleable {
		/**
		 * Attributes that can be used with a net_youmi_android_AdView.
		 * 
		 * @see #net_youmi_android_AdView_backgroundColor
		 * @see #net_youmi_android_AdView_backgroundTransparent
		 * @see #net_youmi_android_AdView_textColor
		 */
		public static final int[] net_youmi_android_AdView = {
				0x7f010000, 0x7f010001, 0x7f010002
		};
		/**
		 * <p>This symbol is the offset where the
		 * {@link R.attr#backgroundColor}
		 * attribute's value can be found in the {@link #net_youmi_android_AdView}
		 * array.
		 */
		public static final int net_youmi_android_AdView_backgroundColor = 0;
		/**
		 * <p>This symbol is the offset where the
		 * {@link R.attr#backgroundTransparent}
		 * attribute's value can be found in the {@link #net_youmi_android_AdView}
		 * array.
		 */
		public static final int net_youmi_android_AdView_backgroundTransparent = 2;
		/**
		 * <p>This symbol is the offset where the
		 * {@link R.attr#textColor}
		 * attribute's value can be found in the {@link #net_youmi_android_AdView}
		 * array.
		 */
		public static final int net_youmi_android_AdView_textColor = 1;
	}
}
