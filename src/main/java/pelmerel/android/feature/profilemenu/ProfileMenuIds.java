package pelmerel.android.feature.profilemenu;

/**
 * Every constant's name spells out its own value, so a changed value must also change the name, or
 * lookups by name will point at a different number than the name shows.
 */
public final class ProfileMenuIds {
  /**
   * Constants are grouped in runs of four, not in numeric order, so position in this file says
   * nothing about a value's size or neighbours.
   */
  public static final int ID_2131361944 = 2131361944;

  public static final int ID_2131362692 = 2131362692;

  public static final int ID_2131363218 = 2131363218;

  public static final int ID_2131364087 = 2131364087;

  public static final int ID_2131361945 = 2131361945;

  public static final int ID_2131362698 = 2131362698;

  public static final int ID_2131363221 = 2131363221;

  public static final int ID_2131364161 = 2131364161;

  public static final int ID_2131361952 = 2131361952;

  public static final int ID_2131362704 = 2131362704;

  public static final int ID_2131363320 = 2131363320;

  public static final int ID_2131364162 = 2131364162;

  public static final int ID_2131361953 = 2131361953;

  public static final int ID_2131362717 = 2131362717;

  public static final int ID_2131363346 = 2131363346;

  public static final int ID_2131364163 = 2131364163;

  public static final int ID_2131362019 = 2131362019;

  public static final int ID_2131362718 = 2131362718;

  public static final int ID_2131363382 = 2131363382;

  public static final int ID_2131364193 = 2131364193;

  public static final int ID_2131362025 = 2131362025;

  public static final int ID_2131362719 = 2131362719;

  public static final int ID_2131363473 = 2131363473;

  public static final int ID_2131364194 = 2131364194;

  public static final int ID_2131362048 = 2131362048;

  public static final int ID_2131362720 = 2131362720;

  public static final int ID_2131363528 = 2131363528;

  public static final int ID_2131364222 = 2131364222;

  public static final int ID_2131362061 = 2131362061;

  public static final int ID_2131362721 = 2131362721;

  public static final int ID_2131363529 = 2131363529;

  public static final int ID_2131364223 = 2131364223;

  public static final int ID_2131362062 = 2131362062;

  public static final int ID_2131362722 = 2131362722;

  public static final int ID_2131363531 = 2131363531;

  public static final int ID_2131364224 = 2131364224;

  public static final int ID_2131362063 = 2131362063;

  public static final int ID_2131362724 = 2131362724;

  public static final int ID_2131363534 = 2131363534;

  public static final int ID_2131364237 = 2131364237;

  public static final int ID_2131362073 = 2131362073;

  public static final int ID_2131362725 = 2131362725;

  public static final int ID_2131363536 = 2131363536;

  public static final int ID_2131364238 = 2131364238;

  public static final int ID_2131362074 = 2131362074;

  public static final int ID_2131362726 = 2131362726;

  public static final int ID_2131363567 = 2131363567;

  public static final int ID_2131364239 = 2131364239;

  public static final int ID_2131362083 = 2131362083;

  public static final int ID_2131362727 = 2131362727;

  public static final int ID_2131363587 = 2131363587;

  public static final int ID_2131364240 = 2131364240;

  public static final int ID_2131362146 = 2131362146;

  public static final int ID_2131362728 = 2131362728;

  public static final int ID_2131363588 = 2131363588;

  public static final int ID_2131364254 = 2131364254;

  public static final int ID_2131362148 = 2131362148;

  public static final int ID_2131362729 = 2131362729;

  public static final int ID_2131363592 = 2131363592;

  public static final int ID_2131364255 = 2131364255;

  public static final int ID_2131362149 = 2131362149;

  public static final int ID_2131362730 = 2131362730;

  public static final int ID_2131363713 = 2131363713;

  public static final int ID_2131362151 = 2131362151;

  public static final int ID_2131362731 = 2131362731;

  public static final int ID_2131363716 = 2131363716;

  public static final int ID_2131362152 = 2131362152;

  public static final int ID_2131362732 = 2131362732;

  public static final int ID_2131363717 = 2131363717;

  public static final int ID_2131362153 = 2131362153;

  public static final int ID_2131362865 = 2131362865;

  public static final int ID_2131363718 = 2131363718;

  public static final int ID_2131362154 = 2131362154;

  public static final int ID_2131362868 = 2131362868;

  public static final int ID_2131363719 = 2131363719;

  public static final int ID_2131362157 = 2131362157;

  public static final int ID_2131362869 = 2131362869;

  public static final int ID_2131363720 = 2131363720;

  public static final int ID_2131362159 = 2131362159;

  public static final int ID_2131362870 = 2131362870;

  public static final int ID_2131363759 = 2131363759;

  public static final int ID_2131362164 = 2131362164;

  public static final int ID_2131362871 = 2131362871;

  public static final int ID_2131363779 = 2131363779;

  public static final int ID_2131362169 = 2131362169;

  public static final int ID_2131362872 = 2131362872;

  public static final int ID_2131363780 = 2131363780;

  public static final int ID_2131362173 = 2131362173;

  public static final int ID_2131362873 = 2131362873;

  public static final int ID_2131363781 = 2131363781;

  public static final int ID_2131362183 = 2131362183;

  public static final int ID_2131362874 = 2131362874;

  public static final int ID_2131363794 = 2131363794;

  /**
   * This is the lowest value in the class, though it sits in the middle of the file; a search for
   * a range has to scan every entry.
   */
  public static final int ID_2131361864 = 2131361864;

  public static final int ID_2131362196 = 2131362196;

  public static final int ID_2131362875 = 2131362875;

  public static final int ID_2131363884 = 2131363884;

  public static final int ID_2131361867 = 2131361867;

  public static final int ID_2131362199 = 2131362199;

  public static final int ID_2131362876 = 2131362876;

  public static final int ID_2131363905 = 2131363905;

  public static final int ID_2131361868 = 2131361868;

  public static final int ID_2131362223 = 2131362223;

  public static final int ID_2131362877 = 2131362877;

  public static final int ID_2131363906 = 2131363906;

  public static final int ID_2131361869 = 2131361869;

  public static final int ID_2131362224 = 2131362224;

  public static final int ID_2131362878 = 2131362878;

  public static final int ID_2131363908 = 2131363908;

  public static final int ID_2131361882 = 2131361882;

  public static final int ID_2131362225 = 2131362225;

  public static final int ID_2131362900 = 2131362900;

  public static final int ID_2131363909 = 2131363909;

  public static final int ID_2131361887 = 2131361887;

  public static final int ID_2131362226 = 2131362226;

  public static final int ID_2131362907 = 2131362907;

  public static final int ID_2131363954 = 2131363954;

  public static final int ID_2131361896 = 2131361896;

  public static final int ID_2131362227 = 2131362227;

  public static final int ID_2131362909 = 2131362909;

  public static final int ID_2131363993 = 2131363993;

  public static final int ID_2131361900 = 2131361900;

  public static final int ID_2131362228 = 2131362228;

  public static final int ID_2131362911 = 2131362911;

  public static final int ID_2131363995 = 2131363995;

  public static final int ID_2131361906 = 2131361906;

  public static final int ID_2131362244 = 2131362244;

  public static final int ID_2131362924 = 2131362924;

  public static final int ID_2131363998 = 2131363998;

  public static final int ID_2131361907 = 2131361907;

  public static final int ID_2131362261 = 2131362261;

  public static final int ID_2131362944 = 2131362944;

  public static final int ID_2131363999 = 2131363999;

  public static final int ID_2131361925 = 2131361925;

  public static final int ID_2131362352 = 2131362352;

  public static final int ID_2131362946 = 2131362946;

  public static final int ID_2131364007 = 2131364007;

  public static final int ID_2131361926 = 2131361926;

  public static final int ID_2131362353 = 2131362353;

  public static final int ID_2131362997 = 2131362997;

  public static final int ID_2131364008 = 2131364008;

  public static final int ID_2131361927 = 2131361927;

  public static final int ID_2131362354 = 2131362354;

  public static final int ID_2131362999 = 2131362999;

  public static final int ID_2131364009 = 2131364009;

  public static final int ID_2131361928 = 2131361928;

  public static final int ID_2131362355 = 2131362355;

  public static final int ID_2131363001 = 2131363001;

  public static final int ID_2131364017 = 2131364017;

  public static final int ID_2131361929 = 2131361929;

  public static final int ID_2131362361 = 2131362361;

  public static final int ID_2131363002 = 2131363002;

  public static final int ID_2131364019 = 2131364019;

  public static final int ID_2131361930 = 2131361930;

  public static final int ID_2131362403 = 2131362403;

  public static final int ID_2131363004 = 2131363004;

  public static final int ID_2131364021 = 2131364021;

  public static final int ID_2131361931 = 2131361931;

  public static final int ID_2131362404 = 2131362404;

  public static final int ID_2131363014 = 2131363014;

  public static final int ID_2131364024 = 2131364024;

  public static final int ID_2131361932 = 2131361932;

  public static final int ID_2131362405 = 2131362405;

  public static final int ID_2131363016 = 2131363016;

  public static final int ID_2131364026 = 2131364026;

  public static final int ID_2131361933 = 2131361933;

  public static final int ID_2131362406 = 2131362406;

  public static final int ID_2131363017 = 2131363017;

  public static final int ID_2131364032 = 2131364032;

  public static final int ID_2131361934 = 2131361934;

  public static final int ID_2131362539 = 2131362539;

  public static final int ID_2131363058 = 2131363058;

  public static final int ID_2131364034 = 2131364034;

  public static final int ID_2131361935 = 2131361935;

  public static final int ID_2131362594 = 2131362594;

  public static final int ID_2131363060 = 2131363060;

  public static final int ID_2131364035 = 2131364035;

  public static final int ID_2131361936 = 2131361936;

  public static final int ID_2131362595 = 2131362595;

  public static final int ID_2131363142 = 2131363142;

  public static final int ID_2131364037 = 2131364037;

  public static final int ID_2131361937 = 2131361937;

  public static final int ID_2131362607 = 2131362607;

  public static final int ID_2131363149 = 2131363149;

  public static final int ID_2131364041 = 2131364041;

  public static final int ID_2131361938 = 2131361938;

  public static final int ID_2131362608 = 2131362608;

  public static final int ID_2131363155 = 2131363155;

  public static final int ID_2131364059 = 2131364059;

  public static final int ID_2131361939 = 2131361939;

  public static final int ID_2131362677 = 2131362677;

  public static final int ID_2131363190 = 2131363190;

  public static final int ID_2131364080 = 2131364080;

  public static final int ID_2131361943 = 2131361943;

  public static final int ID_2131362678 = 2131362678;

  public static final int ID_2131363197 = 2131363197;

  public static final int ID_2131364086 = 2131364086;
}
