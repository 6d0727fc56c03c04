/*
 * Maps a few hundred names to distinct integer identifiers, with no methods and no mutable state.
 * Each value is one more than the value of the name declared before it, and the names are declared
 * in character-code order. Most fields are constants that the compiler copies into the classes
 * using them, so callers must be recompiled when a value changes. Six fields are blank finals that
 * the static block at the end fills in. Those six fill gaps in the numbering, and reading them
 * triggers this class's initialization instead of being resolved at compile time.
 */
package unnamed;

/**
 * Only static final fields are declared here, so every value is fixed once class initialization
 * finishes. Nothing can be reassigned at run time, which makes concurrent reads from any thread
 * see the same numbers.
 */
public final class ViewIdResources {
    /**
     * The sequence starts here. Names are ordered by character code, so every uppercase name,
     * starting with ALT at 2131361792, comes before the first lowercase name. BOTTOM_START
     * (2131361794) therefore lies two above ALT.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int CTRL = 2131361795;
    public static final int FUNCTION = 2131361796;
    public static final int META = 2131361797;
    public static final int SHIFT = 2131361798;
    public static final int SYM = 2131361799;
    public static final int TOP_END = 2131361800;
    public static final int TOP_START = 2131361801;
    public static final int accessibility_action_clickable_span = 2131361802;
    /**
     * The thirty-two custom action names 0 through 31 are sorted as strings, not as numbers. That
     * gives accessibility_custom_action_1 = 2131361804, then _10 = 2131361805, and _2 only at
     * 2131361815. Adding n to accessibility_custom_action_0 therefore does not yield action n once
     * n reaches 2. Code that needs the identifier for an index must select the field by name.
     */
    public static final int accessibility_custom_action_0 = 2131361803;
    public static final int accessibility_custom_action_1 = 2131361804;
    public static final int accessibility_custom_action_10 = 2131361805;
    public static final int accessibility_custom_action_11 = 2131361806;
    public static final int accessibility_custom_action_12 = 2131361807;
    public static final int accessibility_custom_action_13 = 2131361808;
    public static final int accessibility_custom_action_14 = 2131361809;
    public static final int accessibility_custom_action_15 = 2131361810;
    public static final int accessibility_custom_action_16 = 2131361811;
    public static final int accessibility_custom_action_17 = 2131361812;
    public static final int accessibility_custom_action_18 = 2131361813;
    public static final int accessibility_custom_action_19 = 2131361814;
    public static final int accessibility_custom_action_2 = 2131361815;
    public static final int accessibility_custom_action_20 = 2131361816;
    public static final int accessibility_custom_action_21 = 2131361817;
    public static final int accessibility_custom_action_22 = 2131361818;
    public static final int accessibility_custom_action_23 = 2131361819;
    public static final int accessibility_custom_action_24 = 2131361820;
    public static final int accessibility_custom_action_25 = 2131361821;
    public static final int accessibility_custom_action_26 = 2131361822;
    public static final int accessibility_custom_action_27 = 2131361823;
    public static final int accessibility_custom_action_28 = 2131361824;
    public static final int accessibility_custom_action_29 = 2131361825;
    public static final int accessibility_custom_action_3 = 2131361826;
    public static final int accessibility_custom_action_30 = 2131361827;
    public static final int accessibility_custom_action_31 = 2131361828;
    public static final int accessibility_custom_action_4 = 2131361829;
    public static final int accessibility_custom_action_5 = 2131361830;
    public static final int accessibility_custom_action_6 = 2131361831;
    public static final int accessibility_custom_action_7 = 2131361832;
    public static final int accessibility_custom_action_8 = 2131361833;
    public static final int accessibility_custom_action_9 = 2131361834;
    /**
     * Numbering continues without a gap from accessibility_custom_action_9 (2131361834), so
     * action_bar is 2131361835. Inserting a name anywhere earlier in this order would shift this
     * value and every value after it.
     */
    public static final int action_bar = 2131361835;
    public static final int action_bar_activity_content = 2131361836;
    public static final int action_bar_container = 2131361837;
    public static final int action_bar_root = 2131361838;
    public static final int action_bar_spinner = 2131361839;
    public static final int action_bar_subtitle = 2131361840;
    public static final int action_bar_title = 2131361841;
    public static final int action_container = 2131361842;
    public static final int action_context_bar = 2131361843;
    public static final int action_divider = 2131361844;
    public static final int action_image = 2131361845;
    public static final int action_menu_divider = 2131361846;
    public static final int action_menu_presenter = 2131361847;
    public static final int action_mode_bar = 2131361848;
    public static final int action_mode_bar_stub = 2131361849;
    public static final int action_mode_close_button = 2131361850;
    public static final int action_text = 2131361851;
    public static final int actions = 2131361852;
    public static final int activity_chooser_view_content = 2131361853;
    public static final int activity_home_drawer_layout = 2131361854;
    /**
     * Plain single words and camel-case names share one character-code ordering with the rest. For
     * example, alertTitle (2131361858) precedes all (2131361859) because 'e' sorts before 'l'.
     * Likewise, collapseActionView follows clip_vertical because "co" sorts after "cl".
     */
    public static final int add = 2131361855;
    public static final int adjust_height = 2131361856;
    public static final int adjust_width = 2131361857;
    public static final int alertTitle = 2131361858;
    public static final int all = 2131361859;
    public static final int always = 2131361860;
    public static final int async = 2131361861;
    public static final int auto = 2131361862;
    public static final int barrier = 2131361863;
    public static final int beginning = 2131361864;
    public static final int blocking = 2131361865;
    public static final int bottom = 2131361866;
    public static final int buttonPanel = 2131361867;
    public static final int cancel_button = 2131361868;
    public static final int center = 2131361869;
    public static final int center_horizontal = 2131361870;
    public static final int center_vertical = 2131361871;
    public static final int chains = 2131361872;
    public static final int checkbox = 2131361873;
    public static final int checked = 2131361874;
    public static final int chip = 2131361875;
    public static final int chip_group = 2131361876;
    public static final int chronometer = 2131361877;
    public static final int clear_text = 2131361878;
    public static final int clip_horizontal = 2131361879;
    public static final int clip_vertical = 2131361880;
    public static final int collapseActionView = 2131361881;
    public static final int confirm_button = 2131361882;
    public static final int container = 2131361883;
    public static final int content = 2131361884;
    public static final int contentPanel = 2131361885;
    public static final int coordinator = 2131361886;
    public static final int custom = 2131361887;
    public static final int customPanel = 2131361888;
    public static final int cut = 2131361889;
    public static final int dark = 2131361890;
    public static final int date_picker_actions = 2131361891;
    public static final int decor_content_parent = 2131361892;
    public static final int default_activity_button = 2131361893;
    public static final int design_bottom_sheet = 2131361894;
    public static final int design_menu_item_action_area = 2131361895;
    public static final int design_menu_item_action_area_stub = 2131361896;
    public static final int design_menu_item_text = 2131361897;
    public static final int design_navigation_view = 2131361898;
    public static final int dialog_button = 2131361899;
    public static final int dimensions = 2131361900;
    public static final int direct = 2131361901;
    public static final int disableHome = 2131361902;
    public static final int dropdown_menu = 2131361903;
    public static final int edit_query = 2131361904;
    public static final int end = 2131361905;
    public static final int enterAlways = 2131361906;
    public static final int enterAlwaysCollapsed = 2131361907;
    public static final int exitUntilCollapsed = 2131361908;
    public static final int expand_activities_button = 2131361909;
    public static final int expanded_menu = 2131361910;
    public static final int fade = 2131361911;
    public static final int fill = 2131361912;
    public static final int fill_horizontal = 2131361913;
    public static final int fill_vertical = 2131361914;
    public static final int filled = 2131361915;
    public static final int filter_chip = 2131361916;
    public static final int fitToContents = 2131361917;
    public static final int fixed = 2131361918;
    public static final int forever = 2131361919;
    /**
     * The fragment_about_ names are three consecutive values, 2131361920 through 2131361922,
     * ordered image, text, title.
     */
    public static final int fragment_about_image = 2131361920;
    public static final int fragment_about_text = 2131361921;
    public static final int fragment_about_title = 2131361922;
    /**
     * The fragment_home_cl_1 family has seven names, running from 2131361923 to 2131361929, and
     * fragment_home_cl_2 repeats the same seven suffixes at 2131361930 to 2131361936. The cl_3
     * family has no _fill name, so it holds six values. Its theme is 2131361941, and its title
     * follows directly at 2131361942.
     */
    public static final int fragment_home_cl_1 = 2131361923;
    public static final int fragment_home_cl_1_blur = 2131361924;
    public static final int fragment_home_cl_1_button = 2131361925;
    public static final int fragment_home_cl_1_content_layout = 2131361926;
    public static final int fragment_home_cl_1_fill = 2131361927;
    public static final int fragment_home_cl_1_theme = 2131361928;
    public static final int fragment_home_cl_1_title = 2131361929;
    public static final int fragment_home_cl_2 = 2131361930;
    public static final int fragment_home_cl_2_blur = 2131361931;
    public static final int fragment_home_cl_2_button = 2131361932;
    public static final int fragment_home_cl_2_content_layout = 2131361933;
    public static final int fragment_home_cl_2_fill = 2131361934;
    public static final int fragment_home_cl_2_theme = 2131361935;
    public static final int fragment_home_cl_2_title = 2131361936;
    public static final int fragment_home_cl_3 = 2131361937;
    public static final int fragment_home_cl_3_blur = 2131361938;
    public static final int fragment_home_cl_3_button = 2131361939;
    public static final int fragment_home_cl_3_content_layout = 2131361940;
    public static final int fragment_home_cl_3_theme = 2131361941;
    /**
     * This blank final gets 2131361942 in the static block, one above fragment_home_cl_3_theme and
     * one below fragment_home_guide_top (2131361943). It is not a constant expression, so it
     * cannot appear as a switch case label.
     */
    public static final int fragment_home_cl_3_title;
    public static final int fragment_home_guide_top = 2131361943;
    public static final int fragment_home_religion_change = 2131361944;
    public static final int fragment_home_religion_container = 2131361945;
    public static final int fragment_home_religion_icon = 2131361946;
    public static final int fragment_home_religion_name = 2131361947;
    public static final int fragment_home_selected_root = 2131361948;
    public static final int fragment_recycler_recycler = 2131361949;
    public static final int fragment_tab_filters_info = 2131361950;
    /**
     * The fourteen label names and the fourteen switch names cover the same topics in the same
     * alphabetical order. As a result, each switch value equals its label value plus 14:
     * abortion's label is 2131361951 and its switch is 2131361965, and transplantation goes from
     * 2131361964 to 2131361978. No shown code relies on this offset, and adding a topic would
     * change it.
     */
    public static final int fragment_tab_filters_label_abortion = 2131361951;
    public static final int fragment_tab_filters_label_birth = 2131361952;
    public static final int fragment_tab_filters_label_birth_control = 2131361953;
    public static final int fragment_tab_filters_label_blood_transfusion = 2131361954;
    public static final int fragment_tab_filters_label_clergy = 2131361955;
    public static final int fragment_tab_filters_label_death = 2131361956;
    public static final int fragment_tab_filters_label_diet = 2131361957;
    public static final int fragment_tab_filters_label_euthanasia = 2131361958;
    public static final int fragment_tab_filters_label_futile_medical_care = 2131361959;
    public static final int fragment_tab_filters_label_in_vitro = 2131361960;
    public static final int fragment_tab_filters_label_nursing = 2131361961;
    public static final int fragment_tab_filters_label_relations = 2131361962;
    public static final int fragment_tab_filters_label_surrounding = 2131361963;
    public static final int fragment_tab_filters_label_transplantation = 2131361964;
    public static final int fragment_tab_filters_switch_abortion = 2131361965;
    public static final int fragment_tab_filters_switch_birth = 2131361966;
    public static final int fragment_tab_filters_switch_birth_control = 2131361967;
    public static final int fragment_tab_filters_switch_blood_transfusion = 2131361968;
    public static final int fragment_tab_filters_switch_clergy = 2131361969;
    public static final int fragment_tab_filters_switch_death = 2131361970;
    public static final int fragment_tab_filters_switch_diet = 2131361971;
    public static final int fragment_tab_filters_switch_euthanasia = 2131361972;
    public static final int fragment_tab_filters_switch_futile_medical_care = 2131361973;
    public static final int fragment_tab_filters_switch_in_vitro = 2131361974;
    public static final int fragment_tab_filters_switch_nursing = 2131361975;
    public static final int fragment_tab_filters_switch_relations = 2131361976;
    public static final int fragment_tab_filters_switch_surrounding = 2131361977;
    public static final int fragment_tab_filters_switch_transplantation = 2131361978;
    public static final int fragment_tab_language_info = 2131361979;
    /**
     * This is a blank final assigned 2131361980 in the static block.
     * fragment_tab_language_radio_button_pl follows at 2131361981, between
     * fragment_tab_language_info (2131361979) and the radio group (2131361982).
     */
    public static final int fragment_tab_language_radio_button_en;
    public static final int fragment_tab_language_radio_button_pl;
    public static final int fragment_tab_language_radio_group = 2131361982;
    public static final int fragment_tab_preference_layout_filters = 2131361983;
    public static final int fragment_tab_preference_layout_language = 2131361984;
    /**
     * This blank final is assigned 2131361985 in the static block, which places it between
     * fragment_tab_preference_layout_language (2131361984) and the first religion button
     * (2131361986).
     */
    public static final int fragment_tab_preference_policy;
    /**
     * The ten religion button names take 2131361986 through 2131361995. The intro_image_ names for
     * the same religions are interleaved with other intro names, so there is no single offset
     * between the two groups. Buddhism goes 2131361986 to 2131362012 (a difference of 26), while
     * greek_catholic goes 2131361988 to 2131362015 (a difference of 27) because intro_image_circle
     * sorts in between.
     */
    public static final int fragment_tab_religion_button_buddhism = 2131361986;
    public static final int fragment_tab_religion_button_catholic = 2131361987;
    public static final int fragment_tab_religion_button_greek_catholic = 2131361988;
    public static final int fragment_tab_religion_button_hinduism = 2131361989;
    public static final int fragment_tab_religion_button_islam = 2131361990;
    public static final int fragment_tab_religion_button_jehovah = 2131361991;
    public static final int fragment_tab_religion_button_judaism = 2131361992;
    public static final int fragment_tab_religion_button_orthodox_catholic = 2131361993;
    public static final int fragment_tab_religion_button_protestantism = 2131361994;
    public static final int fragment_tab_religion_button_romani = 2131361995;
    public static final int ghost_view = 2131361996;
    public static final int gone = 2131361997;
    public static final int group_divider = 2131361998;
    public static final int groups = 2131361999;
    public static final int hideable = 2131362000;
    public static final int home = 2131362001;
    public static final int homeAsUp = 2131362002;
    public static final int icon = 2131362003;
    public static final int icon_group = 2131362004;
    public static final int icon_only = 2131362005;
    public static final int ifRoom = 2131362006;
    public static final int image = 2131362007;
    public static final int info = 2131362008;
    /**
     * The intro_image_ names run from 2131362009 to 2131362027 in character-code order. The
     * numbered names plus_1 and plus_2 sit between orthodox_catholic and romani, at 2131362021 and
     * 2131362022.
     */
    public static final int intro_image_blur_blue = 2131362009;
    public static final int intro_image_blur_green = 2131362010;
    public static final int intro_image_blur_red = 2131362011;
    public static final int intro_image_buddhism = 2131362012;
    public static final int intro_image_catholic = 2131362013;
    public static final int intro_image_circle = 2131362014;
    public static final int intro_image_greek_catholic = 2131362015;
    public static final int intro_image_hinduism = 2131362016;
    public static final int intro_image_islam = 2131362017;
    public static final int intro_image_jehovah = 2131362018;
    public static final int intro_image_judaism = 2131362019;
    public static final int intro_image_orthodox_catholic = 2131362020;
    public static final int intro_image_plus_1 = 2131362021;
    public static final int intro_image_plus_2 = 2131362022;
    public static final int intro_image_romani = 2131362023;
    public static final int intro_image_text_full = 2131362024;
    public static final int intro_image_text_tom = 2131362025;
    /**
     * This is a blank final set to 2131362026 in the static block. intro_image_ujk_logo follows at
     * 2131362027, and intro_view_center (2131362028) continues the numbering after both.
     */
    public static final int intro_image_ujk_cm_logo;
    public static final int intro_image_ujk_logo;
    public static final int intro_view_center = 2131362028;
    public static final int invisible = 2131362029;
    public static final int italic = 2131362030;
    public static final int item_touch_helper_previous_elevation = 2131362031;
    public static final int labeled = 2131362032;
    public static final int largeLabel = 2131362033;
    public static final int left = 2131362034;
    public static final int light = 2131362035;
    /**
     * The names line1 (2131362036) and line3 (2131362037) are consecutive, because no line2 name
     * is declared between them.
     */
    public static final int line1 = 2131362036;
    public static final int line3 = 2131362037;
    public static final int listMode = 2131362038;
    public static final int list_item = 2131362039;
    public static final int masked = 2131362040;
    public static final int menu_button_close = 2131362041;
    public static final int menu_constraint = 2131362042;
    public static final int menu_guide_half = 2131362043;
    public static final int menu_label_settings = 2131362044;
    public static final int menu_tab_filters = 2131362045;
    public static final int menu_tab_religion = 2131362046;
    public static final int menu_view_active = 2131362047;
    public static final int menu_view_inactive = 2131362048;
    public static final int menu_view_pager = 2131362049;
    public static final int message = 2131362050;
    public static final int middle = 2131362051;
    public static final int mini = 2131362052;
    public static final int month_grid = 2131362053;
    public static final int month_navigation_bar = 2131362054;
    public static final int month_navigation_fragment_toggle = 2131362055;
    public static final int month_navigation_next = 2131362056;
    public static final int month_navigation_previous = 2131362057;
    public static final int month_title = 2131362058;
    /**
     * The mtrl_ names form one consecutive block from 2131362059 to 2131362078. Within the block,
     * mtrl_calendar_, mtrl_card_, mtrl_child_, mtrl_internal_ and mtrl_picker_ follow each other
     * in plain string order.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131362059;
    public static final int mtrl_calendar_days_of_week = 2131362060;
    public static final int mtrl_calendar_frame = 2131362061;
    public static final int mtrl_calendar_main_pane = 2131362062;
    public static final int mtrl_calendar_months = 2131362063;
    public static final int mtrl_calendar_selection_frame = 2131362064;
    public static final int mtrl_calendar_text_input_frame = 2131362065;
    public static final int mtrl_calendar_year_selector_frame = 2131362066;
    public static final int mtrl_card_checked_layer_id = 2131362067;
    public static final int mtrl_child_content_container = 2131362068;
    public static final int mtrl_internal_children_alpha_tag = 2131362069;
    public static final int mtrl_picker_fullscreen = 2131362070;
    public static final int mtrl_picker_header = 2131362071;
    public static final int mtrl_picker_header_selection_text = 2131362072;
    public static final int mtrl_picker_header_title_and_selection = 2131362073;
    public static final int mtrl_picker_header_toggle = 2131362074;
    public static final int mtrl_picker_text_input_date = 2131362075;
    public static final int mtrl_picker_text_input_range_end = 2131362076;
    public static final int mtrl_picker_text_input_range_start = 2131362077;
    public static final int mtrl_picker_title_text = 2131362078;
    public static final int multiply = 2131362079;
    public static final int navigation_header_container = 2131362080;
    public static final int never = 2131362081;
    public static final int noScroll = 2131362082;
    public static final int none = 2131362083;
    public static final int normal = 2131362084;
    public static final int notification_background = 2131362085;
    public static final int notification_main_column = 2131362086;
    public static final int notification_main_column_container = 2131362087;
    public static final int off = 2131362088;
    public static final int on = 2131362089;
    public static final int outline = 2131362090;
    public static final int packed = 2131362091;
    public static final int parallax = 2131362092;
    public static final int parent = 2131362093;
    public static final int parentPanel = 2131362094;
    public static final int parent_matrix = 2131362095;
    public static final int password_toggle = 2131362096;
    public static final int peekHeight = 2131362097;
    public static final int percent = 2131362098;
    public static final int pin = 2131362099;
    public static final int progress_circular = 2131362100;
    public static final int progress_horizontal = 2131362101;
    public static final int radio = 2131362102;
    /**
     * The three religion_selection_ names take 2131362103 to 2131362105. right, right_icon and
     * right_side follow directly, because "rel" sorts before "ri".
     */
    public static final int religion_selection_blur = 2131362103;
    public static final int religion_selection_container = 2131362104;
    public static final int religion_selection_select = 2131362105;
    public static final int right = 2131362106;
    public static final int right_icon = 2131362107;
    public static final int right_side = 2131362108;
    public static final int rounded = 2131362109;
    public static final int save_image_matrix = 2131362110;
    public static final int save_non_transition_alpha = 2131362111;
    public static final int save_scale_type = 2131362112;
    public static final int scale = 2131362113;
    public static final int screen = 2131362114;
    public static final int scroll = 2131362115;
    public static final int scrollIndicatorDown = 2131362116;
    public static final int scrollIndicatorUp = 2131362117;
    public static final int scrollView = 2131362118;
    public static final int scrollable = 2131362119;
    public static final int search_badge = 2131362120;
    public static final int search_bar = 2131362121;
    public static final int search_button = 2131362122;
    public static final int search_close_btn = 2131362123;
    public static final int search_edit_frame = 2131362124;
    public static final int search_go_btn = 2131362125;
    public static final int search_mag_icon = 2131362126;
    public static final int search_plate = 2131362127;
    public static final int search_src_text = 2131362128;
    public static final int search_voice_btn = 2131362129;
    public static final int select_dialog_listview = 2131362130;
    public static final int selected = 2131362131;
    public static final int shortcut = 2131362132;
    public static final int showCustom = 2131362133;
    public static final int showHome = 2131362134;
    public static final int showTitle = 2131362135;
    public static final int skipCollapsed = 2131362136;
    public static final int slide = 2131362137;
    public static final int smallLabel = 2131362138;
    public static final int snackbar_action = 2131362139;
    public static final int snackbar_text = 2131362140;
    public static final int snap = 2131362141;
    public static final int snapMargins = 2131362142;
    public static final int spacer = 2131362143;
    public static final int split_action_bar = 2131362144;
    public static final int spread = 2131362145;
    public static final int spread_inside = 2131362146;
    public static final int src_atop = 2131362147;
    public static final int src_in = 2131362148;
    public static final int src_over = 2131362149;
    public static final int standard = 2131362150;
    public static final int start = 2131362151;
    public static final int stretch = 2131362152;
    public static final int submenuarrow = 2131362153;
    public static final int submit_area = 2131362154;
    public static final int tabMode = 2131362155;
    /**
     * The tag_ names occupy 2131362156 to 2131362163. Like every other field here, they are plain
     * int constants whose meaning depends entirely on the code that reads them.
     */
    public static final int tag_accessibility_actions = 2131362156;
    public static final int tag_accessibility_clickable_spans = 2131362157;
    public static final int tag_accessibility_heading = 2131362158;
    public static final int tag_accessibility_pane_title = 2131362159;
    public static final int tag_screen_reader_focusable = 2131362160;
    public static final int tag_transition_group = 2131362161;
    public static final int tag_unhandled_key_event_manager = 2131362162;
    public static final int tag_unhandled_key_listeners = 2131362163;
    /**
     * The two test_checkbox_ names sort android before app (2131362164, 2131362165) because 'n'
     * precedes 'p'. They are ordinary constants like the rest.
     */
    public static final int test_checkbox_android_button_tint = 2131362164;
    public static final int test_checkbox_app_button_tint = 2131362165;
    public static final int text = 2131362166;
    public static final int text2 = 2131362167;
    public static final int textEnd = 2131362168;
    public static final int textSpacerNoButtons = 2131362169;
    public static final int textSpacerNoTitle = 2131362170;
    public static final int textStart = 2131362171;
    public static final int text_input_end_icon = 2131362172;
    public static final int text_input_start_icon = 2131362173;
    public static final int textinput_counter = 2131362174;
    public static final int textinput_error = 2131362175;
    public static final int textinput_helper_text = 2131362176;
    public static final int time = 2131362177;
    public static final int title = 2131362178;
    public static final int titleDividerNoCustom = 2131362179;
    public static final int title_template = 2131362180;
    public static final int top = 2131362181;
    public static final int topPanel = 2131362182;
    public static final int touch_outside = 2131362183;
    public static final int transition_current_scene = 2131362184;
    public static final int transition_layout_save = 2131362185;
    public static final int transition_position = 2131362186;
    public static final int transition_scene_layoutid_cache = 2131362187;
    public static final int transition_transform = 2131362188;
    public static final int unchecked = 2131362189;
    public static final int uniform = 2131362190;
    public static final int unlabeled = 2131362191;
    public static final int up = 2131362192;
    public static final int useLogo = 2131362193;
    public static final int view_highlight_image = 2131362194;
    public static final int view_highlight_text = 2131362195;
    public static final int view_offset_helper = 2131362196;
    /**
     * The view_religion_button_ names (2131362197 to 2131362200) and view_topic_ names (2131362201
     * to 2131362207) are adjacent blocks. Adding a suffix to the first block would renumber every
     * view_topic_ name.
     */
    public static final int view_religion_button_constraint = 2131362197;
    public static final int view_religion_button_image = 2131362198;
    public static final int view_religion_button_text = 2131362199;
    public static final int view_religion_button_view = 2131362200;
    public static final int view_topic_active_background = 2131362201;
    public static final int view_topic_arrow = 2131362202;
    public static final int view_topic_divider = 2131362203;
    public static final int view_topic_image = 2131362204;
    public static final int view_topic_text_long = 2131362205;
    public static final int view_topic_text_short = 2131362206;
    public static final int view_topic_title = 2131362207;
    public static final int visible = 2131362208;
    public static final int wide = 2131362209;
    public static final int withText = 2131362210;
    public static final int wrap = 2131362211;
    /**
     * This is the last and largest value. Since the numbering runs without gaps, 2131362212 minus
     * 2131361792 is 420, so there are 421 identifiers from ALT through wrap_content, one for each
     * field declared.
     */
    public static final int wrap_content = 2131362212;

    static {
        // All six assignments here fill gaps left in the initialized numbering: 2131361942,
        // 2131361980, 2131361981, 2131361985, 2131362026 and 2131362027. Each blank final must be
        // assigned exactly once in this block, or compilation fails. Moving a value into its
        // declaration would turn it into a compile-time constant.
        fragment_home_cl_3_title = 2131361942;
        fragment_tab_language_radio_button_en = 2131361980;
        fragment_tab_language_radio_button_pl = 2131361981;
        fragment_tab_preference_policy = 2131361985;
        intro_image_ujk_cm_logo = 2131362026;
        intro_image_ujk_logo = 2131362027;
    }
}
