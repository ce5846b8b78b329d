package com.sytevan.app;

public final class R {
  private R() {}

  public static final class anim {
    public static int dialog_in = 0x7f01001c;

    public static int dialog_out = 0x7f01001d;

    public static int slide = 0x7f010022;

    public static int slide_in_left = 0x7f010023;

    public static int slide_in_right = 0x7f010024;

    public static int slide_left_to_right = 0x7f010025;

    public static int slide_out_left = 0x7f010026;

    public static int slide_out_right = 0x7f010027;

    public static int splash_logo = 0x7f010028;

    private anim() {}
  }

  public static final class color {
    public static int app_icon_background = 0x7f06001d;

    public static int black = 0x7f060022;

    public static int grey = 0x7f060071;

    public static int ic_launcher_background = 0x7f060074;

    public static int light_5 = 0x7f060075;

    public static int light_6 = 0x7f060076;

    public static int light_green = 0x7f060077;

    public static int light_red = 0x7f060078;

    public static int lightthemecolor = 0x7f060079;

    public static int no_internet_color = 0x7f060253;

    public static int no_internet_color2 = 0x7f060254;

    public static int purple_200 = 0x7f060260;

    public static int purple_500 = 0x7f060261;

    public static int purple_700 = 0x7f060262;

    public static int splashbg = 0x7f06026a;

    public static int teal_200 = 0x7f060271;

    public static int teal_700 = 0x7f060272;

    public static int themecolor = 0x7f060276;

    public static int toast_txtColour_green = 0x7f060277;

    public static int toast_txtColour_red = 0x7f060278;

    public static int transarentBG = 0x7f06027b;

    public static int transarentBGdark = 0x7f06027c;

    public static int white = 0x7f06027d;

    private color() {}
  }

  public static final class drawable {
    public static int box_shadow = 0x7f080057;

    public static int gradient_bg = 0x7f0800c9;

    public static int ic_close = 0x7f0800cb;

    public static int ic_eye = 0x7f0800cc;

    public static int ic_home = 0x7f0800cd;

    public static int ic_key = 0x7f0800ce;

    public static int ic_logout = 0x7f0800d0;

    public static int ic_user = 0x7f0800d8;

    public static int logo = 0x7f0800d9;

    public static int no_connection = 0x7f0800f7;

    public static int nointernet = 0x7f0800f8;

    public static int round_border = 0x7f080105;

    public static int splash_logo = 0x7f080106;

    private drawable() {}
  }

  public static final class font {
    public static int roboto_black = 0x7f090000;

    public static int roboto_bold = 0x7f090001;

    public static int roboto_light = 0x7f090002;

    public static int roboto_medium = 0x7f090003;

    public static int roboto_regular = 0x7f090005;

    private font() {}
  }

  public static final class id {
    public static int LoaderLayout = 0x7f0a0005;

    public static int NoInternetlayout = 0x7f0a0008;

    public static int custom_toast_container = 0x7f0a0092;

    public static int progressBar = 0x7f0a0197;

    public static int retry = 0x7f0a019d;

    public static int splash_logo = 0x7f0a01ce;

    public static int swipRefreshlayout = 0x7f0a01e6;

    public static int textView = 0x7f0a0200;

    public static int textView2 = 0x7f0a0201;

    public static int toast_tv = 0x7f0a0210;

    public static int webview = 0x7f0a022b;

    private id() {}
  }

  public static final class layout {
    public static int activity_main = 0x7f0d001c;

    public static int activity_splash = 0x7f0d001d;

    public static int custome_toast = 0x7f0d001f;

    public static int new_dialog = 0x7f0d006a;

    private layout() {}
  }

  public static final class mipmap {
    public static int app_icon = 0x7f0e0000;

    public static int app_icon_foreground = 0x7f0e0001;

    public static int app_icon_round = 0x7f0e0002;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 0x7f10001c;

    public static int no_internet = 0x7f1000bb;

    public static int retry = 0x7f1000c1;

    private string() {}
  }

  public static final class style {
    public static int Theme_AppTheme = 0x7f110233;

    private style() {}
  }

  public static final class xml {
    public static int file_paths = 0x7f130000;

    public static int network_security_config = 0x7f130001;

    private xml() {}
  }
}
