/*
 * Gathers the integer IDs of the app's string resources as named static fields and offers two
 * lookups that turn such an ID into text through a Compose Composer. Callers pick a field, then
 * pass it either to getResourceString for plain text or to getString with an argument array for
 * formatted text. The class holds no other state. Every field is an independent int, and neither
 * method reads the fields itself, so any int can be passed as the ID.
 */
package unnamed;

/**
 * Declared abstract and holding only static members, so it is never instantiated and serves purely
 * as a namespace, as in StringResourceIds.app_name.
 */
public abstract class StringResourceIds {
    /**
     * Values rise strictly in declaration order, and the declarations are sorted by field name,
     * but the run has gaps: address_hint is 2131296256 and app_name is 2131296258, skipping one
     * number. Never derive an ID by adding an offset to a neighbouring field; always refer to the
     * field by name.
     */
    static public int address_hint = 2131296256;
    static public int app_name = 2131296258;
    static public int auth_body = 2131296259;
    static public int auth_password = 2131296260;
    static public int auth_sign_in = 2131296261;
    static public int auth_title = 2131296262;
    static public int auth_username = 2131296263;
    static public int back = 2131296264;
    static public int bookmarks_empty = 2131296265;
    static public int bookmarks_title = 2131296266;
    /**
     * Another gap sits here: bookmarks_title is 2131296266 and cancel is 2131296274, so the values
     * are not contiguous even between alphabetical neighbours.
     */
    static public int cancel = 2131296274;
    static public int clear = 2131296275;
    static public int clear_data_body = 2131296276;
    static public int clear_data_done = 2131296277;
    static public int clear_data_failed = 2131296278;
    static public int clear_data_title = 2131296279;
    static public int clear_history = 2131296280;
    static public int clear_history_confirm = 2131296281;
    static public int close = 2131296282;
    /**
     * Each value must match the ID that the packaged resources assign to that string. Editing a
     * number still compiles but points the name at a different string or at none, so the mistake
     * only shows at run time as wrong text or a failed lookup.
     */
    static public int copied = 2131296303;
    static public int copy_address = 2131296304;
    static public int default_browser_set_button = 2131296305;
    static public int default_browser_status_default = 2131296306;
    static public int default_browser_status_not_default = 2131296307;
    static public int dismiss = 2131296310;
    static public int done = 2131296311;
    static public int download_bytes = 2131296312;
    static public int download_bytes_unknown_total = 2131296313;
    static public int download_started = 2131296314;
    static public int download_status_done = 2131296315;
    static public int download_status_failed = 2131296316;
    static public int download_status_running = 2131296317;
    static public int downloads_empty = 2131296318;
    static public int downloads_note = 2131296319;
    static public int downloads_title = 2131296320;
    static public int error_page_body = 2131296322;
    static public int error_page_title = 2131296323;
    static public int favorites_export = 2131296333;
    static public int favorites_export_done = 2131296334;
    static public int favorites_export_failed = 2131296335;
    static public int favorites_import = 2131296336;
    static public int favorites_import_failed = 2131296337;
    static public int favorites_import_guidance = 2131296338;
    static public int favorites_import_result = 2131296339;
    static public int favorites_in_folder = 2131296340;
    static public int favorites_recommended_note = 2131296341;
    static public int favorites_tab_recommendations = 2131296342;
    /**
     * Nothing here records whether an ID needs format arguments; that depends on the placeholders
     * in the resource text. Check that text to choose between getString and getResourceString for
     * each ID.
     */
    static public int find_count = 2131296343;
    static public int find_hint = 2131296344;
    static public int find_next = 2131296345;
    static public int find_none = 2131296346;
    static public int find_previous = 2131296347;
    static public int forward = 2131296348;
    static public int history_empty = 2131296349;
    static public int history_title = 2131296350;
    static public int home_default_browser_banner = 2131296351;
    static public int home_tagline = 2131296352;
    static public int home_title = 2131296353;
    /**
     * The step from home_title at 2131296353 to media_action_next at 2131296413 is the widest in
     * the class, sixty numbers.
     */
    static public int media_action_next = 2131296413;
    static public int media_action_pause = 2131296414;
    static public int media_action_play = 2131296415;
    static public int media_action_previous = 2131296416;
    static public int media_notification_channel = 2131296417;
    static public int media_permission_rationale = 2131296418;
    static public int menu = 2131296419;
    static public int menu_about = 2131296420;
    static public int menu_add_bookmark = 2131296421;
    static public int menu_bookmarks = 2131296422;
    static public int menu_clear_data = 2131296423;
    static public int menu_desktop_site = 2131296424;
    static public int menu_downloads = 2131296425;
    static public int menu_find = 2131296426;
    static public int menu_history = 2131296427;
    static public int menu_new_private_tab = 2131296428;
    static public int menu_new_tab = 2131296429;
    static public int menu_new_tor_tab = 2131296430;
    static public int menu_open_in = 2131296431;
    static public int menu_remove_bookmark = 2131296432;
    static public int menu_settings = 2131296433;
    static public int menu_share = 2131296434;
    static public int no_other_app = 2131296436;
    static public int open_in_chooser = 2131296438;
    static public int page_loading = 2131296439;
    static public int playback_diag_last = 2131296440;
    static public int playback_diag_note = 2131296441;
    static public int playback_diag_running = 2131296442;
    static public int playback_diag_starting = 2131296443;
    static public int playback_diag_stopped = 2131296444;
    static public int private_tab_note = 2131296445;
    static public int rec_academy = 2131296448;
    static public int rec_command = 2131296449;
    static public int rec_demo = 2131296450;
    static public int rec_mail = 2131296451;
    static public int rec_main_site = 2131296452;
    static public int rec_products = 2131296453;
    static public int rec_trust = 2131296454;
    static public int rec_yelp = 2131296455;
    static public int reload = 2131296456;
    static public int remove = 2131296457;
    /**
     * These four are consecutive, 2131296458 to 2131296461, but nothing here ties that run to a
     * list of engines, so name each field rather than looping over the range.
     */
    static public int search_engine_brave = 2131296458;
    static public int search_engine_duckduckgo = 2131296459;
    static public int search_engine_google = 2131296460;
    static public int search_engine_startpage = 2131296461;
    static public int security_insecure = 2131296462;
    static public int security_internal = 2131296463;
    static public int security_local = 2131296464;
    static public int security_secure = 2131296465;
    static public int security_unknown = 2131296466;
    /**
     * security_unknown is 2131296466 and settings_about_body is 2131296468; 2131296467 belongs to
     * no field in this class.
     */
    static public int settings_about_body = 2131296468;
    static public int settings_about_section = 2131296469;
    static public int settings_background_playback = 2131296470;
    static public int settings_background_playback_body = 2131296471;
    static public int settings_clear_on_exit = 2131296472;
    static public int settings_cookies_row = 2131296473;
    static public int settings_default_browser_section = 2131296474;
    static public int settings_etp_row = 2131296475;
    static public int settings_fpp_row = 2131296476;
    static public int settings_general_section = 2131296477;
    static public int settings_gpc_row = 2131296478;
    static public int settings_https_row = 2131296479;
    static public int settings_media_section = 2131296480;
    static public int settings_privacy_section = 2131296481;
    static public int settings_qps_row = 2131296482;
    static public int settings_search_label = 2131296483;
    static public int settings_search_section = 2131296484;
    static public int settings_site_compat_body = 2131296485;
    static public int settings_site_compat_music = 2131296486;
    static public int settings_site_compat_section = 2131296487;
    static public int settings_telemetry_row = 2131296488;
    static public int settings_title = 2131296489;
    static public int settings_updates_available = 2131296490;
    static public int settings_updates_check = 2131296491;
    static public int settings_updates_checking = 2131296492;
    static public int settings_updates_current = 2131296493;
    static public int settings_updates_failed = 2131296494;
    static public int settings_updates_get = 2131296495;
    static public int settings_updates_never = 2131296496;
    static public int settings_updates_no_signal = 2131296497;
    static public int settings_updates_open_products = 2131296498;
    static public int settings_updates_section = 2131296499;
    static public int share_chooser = 2131296500;
    static public int shields_blocked_label = 2131296501;
    static public int shields_blocked_total = 2131296502;
    static public int shields_counts_note = 2131296503;
    static public int shields_desktop_site = 2131296504;
    static public int shields_etp_label = 2131296505;
    static public int shields_etp_strict_note = 2131296506;
    static public int shields_https_label = 2131296507;
    static public int shields_none_yet = 2131296508;
    static public int shields_not_saved_note = 2131296509;
    static public int shields_source_compat = 2131296510;
    static public int shields_source_default = 2131296511;
    static public int shields_source_yours = 2131296512;
    static public int shields_tab_protection = 2131296513;
    static public int shields_title = 2131296514;
    static public int shields_ublock_dashboard = 2131296515;
    static public int shields_ublock_failed = 2131296516;
    static public int shields_ublock_label = 2131296517;
    static public int shields_ublock_lists = 2131296518;
    static public int shields_ublock_loading = 2131296519;
    static public int shields_ublock_ready = 2131296520;
    static public int shields_ublock_unknown = 2131296521;
    static public int shields_ublock_version = 2131296522;
    static public int site_compat_clear_choice = 2131296523;
    static public int site_compat_restore_rule = 2131296524;
    static public int site_compat_state_rule = 2131296525;
    static public int site_compat_state_standard = 2131296526;
    static public int site_compat_state_yours = 2131296527;
    static public int site_compat_use_standard = 2131296528;
    /**
     * stop follows site_compat_use_standard at 2131296528 with 2131296533, skipping four numbers.
     */
    static public int stop = 2131296533;
    static public int tab_private_badge = 2131296536;
    static public int tab_untitled = 2131296537;
    static public int tabs = 2131296538;
    /**
     * From here to the end the tor_ and tray_ entries run without gaps, 2131296542 through
     * 2131296597, fifty-six consecutive values.
     */
    static public int tor_close_space = 2131296542;
    static public int tor_connecting_body = 2131296543;
    static public int tor_connections_circuit_header = 2131296544;
    static public int tor_connections_circuits = 2131296545;
    static public int tor_connections_no_circuits = 2131296546;
    static public int tor_connections_no_streams = 2131296547;
    static public int tor_connections_privacy = 2131296548;
    static public int tor_connections_relay_meta = 2131296549;
    static public int tor_connections_scope = 2131296550;
    static public int tor_connections_stream_meta = 2131296551;
    static public int tor_connections_streams = 2131296552;
    static public int tor_connections_title = 2131296553;
    static public int tor_connections_unavailable = 2131296554;
    static public int tor_connections_waiting = 2131296555;
    static public int tor_failed_generic = 2131296556;
    static public int tor_failed_prefs = 2131296557;
    static public int tor_failed_proxy_lost = 2131296558;
    static public int tor_failure_detail = 2131296559;
    static public int tor_home_note = 2131296560;
    static public int tor_honest_note = 2131296561;
    static public int tor_hop_entry = 2131296562;
    static public int tor_hop_exit = 2131296563;
    static public int tor_hop_middle = 2131296564;
    static public int tor_http_note = 2131296565;
    static public int tor_indicator = 2131296566;
    static public int tor_new_tab = 2131296567;
    static public int tor_notification_channel = 2131296568;
    static public int tor_notification_text = 2131296569;
    static public int tor_notification_title = 2131296570;
    static public int tor_onion_note = 2131296571;
    static public int tor_onion_rerouted = 2131296572;
    static public int tor_permission_rationale = 2131296573;
    static public int tor_profile_fallback_note = 2131296574;
    static public int tor_settings_body = 2131296575;
    static public int tor_settings_section = 2131296576;
    static public int tor_shields_note = 2131296577;
    static public int tor_space_title = 2131296578;
    static public int tor_stage_broadcast_wait = 2131296579;
    static public int tor_stage_prefs = 2131296580;
    static public int tor_stage_runtime = 2131296581;
    static public int tor_stage_service_start = 2131296582;
    static public int tor_stage_socks_probe = 2131296583;
    static public int tor_start = 2131296584;
    static public int tor_status_connected = 2131296585;
    static public int tor_status_connecting = 2131296586;
    static public int tor_status_failed = 2131296587;
    static public int tor_status_off = 2131296588;
    static public int tor_status_stopping = 2131296589;
    static public int tor_stop = 2131296590;
    static public int tray_close_all_private = 2131296591;
    static public int tray_close_tab = 2131296592;
    static public int tray_empty = 2131296593;
    static public int tray_normal_section = 2131296594;
    static public int tray_private_section = 2131296595;
    static public int tray_reopen_closed = 2131296596;
    static public int tray_tor_section = 2131296597;

    /** Compose's stringResource with format arguments. */
    public static String getString(int id, Object[] formatArgs, Composer composer) {
        // Casts the Composer to ComposerImpl and reads its context field, so a Composer of any
        // other class throws ClassCastException before any lookup happens. The ID and the array go
        // unchanged to that context's getString, which resolves the string and fills its
        // placeholders from formatArgs in order, so the array must supply a value for each
        // placeholder the text uses. Example: getString(find_count, args, composer) passes
        // 2131296343 and args straight through.
        return ((ComposerImpl) composer).context.getString(id, formatArgs);
    }

    /** Compose's stringResource. */
    public static String getResourceString(Composer composer, int id) {
        // Delegates entirely to AbstractMessageBase.stringResource with the same composer and ID,
        // only swapping the argument order. Unlike getString, it does no cast itself and takes no
        // format arguments, so keep it for IDs whose text needs none.
        return AbstractMessageBase.stringResource(composer, id);
    }
}
