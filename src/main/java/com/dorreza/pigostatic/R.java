package com.dorreza.pigostatic;

public final class R {
  private R() {}

  public static final class anim {
    public static final int slide_down = 0x7f01002e;

    public static final int slide_up = 0x7f01002f;

    private anim() {}
  }

  public static final class color {
    public static final int backgroundColor = 0x7f05002b;

    public static final int black = 0x7f050030;

    public static final int blackColor = 0x7f050031;

    public static final int blueColor = 0x7f050032;

    public static final int btn_device_color = 0x7f05005c;

    public static final int btn_text_color = 0x7f05005d;

    public static final int btn_tint_color = 0x7f05005e;

    public static final int btn_tint_gray = 0x7f05005f;

    public static final int checkbox_tint_color = 0x7f050066;

    public static final int grayColor = 0x7f0500cc;

    public static final int greenColor = 0x7f0500cd;

    public static final int ic_launcher_background = 0x7f0500e9;

    public static final int itemScanDeviceColor = 0x7f0500f8;

    public static final int itemScanItemColor = 0x7f0500f9;

    public static final int purple_200 = 0x7f0503bc;

    public static final int purple_500 = 0x7f0503c0;

    public static final int purple_700 = 0x7f0503c2;

    public static final int radio_tint_color = 0x7f0503c9;

    public static final int redColor = 0x7f0503ca;

    public static final int semiBackgroundColor = 0x7f0503df;

    public static final int teal_200 = 0x7f0503e7;

    public static final int teal_700 = 0x7f0503ed;

    public static final int textColor = 0x7f0503f4;

    public static final int thumb_tint_color = 0x7f0503f5;

    public static final int til_border_color = 0x7f0503f6;

    public static final int til_border_color_white = 0x7f0503f7;

    public static final int track_tint_color = 0x7f0503fa;

    public static final int txt_tint_color = 0x7f0503fb;

    public static final int white = 0x7f0503fc;

    public static final int whiteColor = 0x7f0503fd;

    public static final int yellowColor = 0x7f0503fe;

    private color() {}
  }

  public static final class drawable {
    public static final int bg_rssi_bar = 0x7f07007a;

    public static final int device_gradient = 0x7f07009f;

    public static final int ic_account = 0x7f0700a2;

    public static final int ic_add = 0x7f0700a3;

    public static final int ic_arrow_back = 0x7f0700a4;

    public static final int ic_arrow_forward = 0x7f0700a6;

    public static final int ic_arrow_forward_big = 0x7f0700a7;

    public static final int ic_arrow_ios = 0x7f0700a8;

    public static final int ic_arrow_up = 0x7f0700a9;

    public static final int ic_bluetooth = 0x7f0700aa;

    public static final int ic_bookmark_flag = 0x7f0700ab;

    public static final int ic_border = 0x7f0700ac;

    public static final int ic_building = 0x7f0700ad;

    public static final int ic_camera_add = 0x7f0700ae;

    public static final int ic_cancel = 0x7f0700af;

    public static final int ic_cards = 0x7f0700b0;

    public static final int ic_close = 0x7f0700b3;

    public static final int ic_cloud_upload = 0x7f0700b4;

    public static final int ic_construction = 0x7f0700b9;

    public static final int ic_cursor = 0x7f0700ba;

    public static final int ic_delete = 0x7f0700bb;

    public static final int ic_device_connected = 0x7f0700bc;

    public static final int ic_device_disconnected = 0x7f0700bd;

    public static final int ic_device_error = 0x7f0700be;

    public static final int ic_done = 0x7f0700bf;

    public static final int ic_download = 0x7f0700c0;

    public static final int ic_draft = 0x7f0700c1;

    public static final int ic_edit = 0x7f0700c2;

    public static final int ic_error = 0x7f0700c3;

    public static final int ic_expand = 0x7f0700c4;

    public static final int ic_expand_more = 0x7f0700c5;

    public static final int ic_export = 0x7f0700c6;

    public static final int ic_fence = 0x7f0700c7;

    public static final int ic_files = 0x7f0700c8;

    public static final int ic_flag = 0x7f0700c9;

    public static final int ic_folder = 0x7f0700ca;

    public static final int ic_globe = 0x7f0700cb;

    public static final int ic_info = 0x7f0700cc;

    public static final int ic_kinematic = 0x7f0700ce;

    public static final int ic_launcher_background = 0x7f0700cf;

    public static final int ic_launcher_foreground = 0x7f0700d0;

    public static final int ic_layers = 0x7f0700d1;

    public static final int ic_link = 0x7f0700d2;

    public static final int ic_lists = 0x7f0700d3;

    public static final int ic_location = 0x7f0700d4;

    public static final int ic_location_1 = 0x7f0700d5;

    public static final int ic_location_2 = 0x7f0700d6;

    public static final int ic_location_3 = 0x7f0700d7;

    public static final int ic_location_4 = 0x7f0700d8;

    public static final int ic_location_5 = 0x7f0700d9;

    public static final int ic_location_6 = 0x7f0700da;

    public static final int ic_location_7 = 0x7f0700db;

    public static final int ic_location_8 = 0x7f0700dc;

    public static final int ic_location_9 = 0x7f0700dd;

    public static final int ic_location_here = 0x7f0700de;

    public static final int ic_location_on = 0x7f0700df;

    public static final int ic_luke = 0x7f0700e0;

    public static final int ic_manhole = 0x7f0700e4;

    public static final int ic_mock = 0x7f0700e9;

    public static final int ic_ntrip = 0x7f0700ee;

    public static final int ic_parcel = 0x7f0700ef;

    public static final int ic_photo_library = 0x7f0700f0;

    public static final int ic_powerline = 0x7f0700f1;

    public static final int ic_ppp = 0x7f0700f2;

    public static final int ic_priority = 0x7f0700f3;

    public static final int ic_qr_code = 0x7f0700f4;

    public static final int ic_radio = 0x7f0700f5;

    public static final int ic_refresh = 0x7f0700f6;

    public static final int ic_remove = 0x7f0700f7;

    public static final int ic_road = 0x7f0700f8;

    public static final int ic_save = 0x7f0700f9;

    public static final int ic_settings = 0x7f0700fb;

    public static final int ic_share = 0x7f0700fc;

    public static final int ic_static = 0x7f0700fd;

    public static final int ic_system_update = 0x7f0700fe;

    public static final int ic_tag = 0x7f0700ff;

    public static final int ic_tower = 0x7f070100;

    public static final int ic_tree = 0x7f070101;

    public static final int ic_triangle = 0x7f070102;

    public static final int ic_update = 0x7f070103;

    public static final int ic_upload = 0x7f070104;

    public static final int ic_usb = 0x7f070105;

    public static final int ic_visibility = 0x7f070106;

    public static final int ic_visibility_off = 0x7f070107;

    public static final int ic_yellow_oval = 0x7f070108;

    public static final int rectangle_corners_10_gray = 0x7f07015c;

    public static final int rectangle_corners_12 = 0x7f07015d;

    public static final int rectangle_corners_12_yellow = 0x7f07015e;

    public static final int rectangle_corners_top_16 = 0x7f07015f;

    public static final int rectangle_right_corners_12 = 0x7f070160;

    public static final int shape_background = 0x7f070162;

    public static final int shape_line = 0x7f070163;

    public static final int shape_main = 0x7f070164;

    public static final int shape_oval = 0x7f070165;

    public static final int shape_oval_big = 0x7f070166;

    public static final int shape_oval_small = 0x7f070167;

    public static final int shape_oval_stroke = 0x7f070168;

    public static final int shape_rectangle_10 = 0x7f070169;

    public static final int shape_rectangle_10_yellow = 0x7f07016a;

    public static final int vanavara_digital = 0x7f070171;

    public static final int vd = 0x7f070172;

    public static final int vd_notification = 0x7f070173;

    public static final int vd_small = 0x7f070174;

    public static final int vd_vanavara_digital = 0x7f070175;

    public static final int vd_vanavara_digital_otification = 0x7f070176;

    private drawable() {}
  }

  public static final class id {
    public static final int HRmsEditFragment = 0x7f080005;

    public static final int PPPFragment = 0x7f080008;

    public static final int VRmsEditFragment = 0x7f080010;

    public static final int aboutFragment = 0x7f080011;

    public static final int action_aboutFragment_to_updateDialog = 0x7f080037;

    public static final int action_authFragment_to_authConfirmFragment = 0x7f080038;

    public static final int action_castersFragment_to_addCasterDialog = 0x7f080040;

    public static final int action_castersFragment_to_editCasterDialog = 0x7f080041;

    public static final int action_currentProjectionFragment_to_HRmsEditFragment = 0x7f080044;

    public static final int action_currentProjectionFragment_to_VRmsEditFragment = 0x7f080045;

    public static final int action_currentProjectionFragment_to_geoidEditFragment = 0x7f080046;

    public static final int action_currentProjectionFragment_to_projectionEditFragment = 0x7f080047;

    public static final int action_currentProjectionFragment_to_projectionScanFragment = 0x7f080048;

    public static final int action_currentProjectionFragment_to_sevenParamsEditFragment = 0x7f080049;

    public static final int action_currentProjectionFragment_to_sourceEllipsoidEditFragment = 0x7f08004a;

    public static final int action_currentProjectionFragment_to_targetEllipsoidEditFragment = 0x7f08004b;

    public static final int action_geoidsFragment_to_geoidDownloadDialog = 0x7f08004d;

    public static final int action_global_geoidsFragment = 0x7f08004e;

    public static final int action_homeFragment_to_filesFragment = 0x7f08004f;

    public static final int action_kinematicsFragment_to_filesFragment = 0x7f080051;

    public static final int action_localNtripFragment2_to_savePointDialog2 = 0x7f080052;

    public static final int action_mainFragment_to_PPPFragment = 0x7f080053;

    public static final int action_mainFragment_to_aboutFragment = 0x7f080054;

    public static final int action_mainFragment_to_castersFragment = 0x7f080055;

    public static final int action_mainFragment_to_desheScannerFragment = 0x7f080056;

    public static final int action_mainFragment_to_factoryResetFragment = 0x7f080057;

    public static final int action_mainFragment_to_filesFragment = 0x7f080058;

    public static final int action_mainFragment_to_homeFragment = 0x7f080059;

    public static final int action_mainFragment_to_kinematicsFragment = 0x7f08005a;

    public static final int action_mainFragment_to_mainFilesFragment = 0x7f08005b;

    public static final int action_mainFragment_to_mockFragment = 0x7f08005c;

    public static final int action_mainFragment_to_ntripFragment = 0x7f08005d;

    public static final int action_mainFragment_to_pointsRecordFragment = 0x7f08005e;

    public static final int action_mainFragment_to_radioFragment = 0x7f08005f;

    public static final int action_mainFragment_to_settingsFragment = 0x7f080060;

    public static final int action_mainFragment_to_updateFragment = 0x7f080061;

    public static final int action_mockFragment_to_casterInfoDialog = 0x7f080064;

    public static final int action_mockFragment_to_castersFragment = 0x7f080065;

    public static final int action_mockFragment_to_heightOffsetDialog = 0x7f080066;

    public static final int action_mockFragment_to_mockSettingsFragment = 0x7f080067;

    public static final int action_ntripFragment_to_addPointDialog2 = 0x7f08006b;

    public static final int action_ntripFragment_to_addPointDialog22 = 0x7f08006c;

    public static final int action_ntripFragment_to_ntripFilesFragment = 0x7f08006d;

    public static final int action_ntripFragment_to_ntripSettingsFragment = 0x7f08006e;

    public static final int action_ntripFragment_to_savePointDialog = 0x7f08006f;

    public static final int action_pointRecordListFragment_to_pointRecordInfoDialog = 0x7f080070;

    public static final int action_pointsFragment_to_addPointDialog = 0x7f080071;

    public static final int action_pointsFragment_to_editPointDialog = 0x7f080072;

    public static final int action_pointsFragment_to_pointInfoDialog = 0x7f080073;

    public static final int action_pointsFragment_to_pointRecordInfoDialog2 = 0x7f080074;

    public static final int action_pointsRecordFragment_to_addPrefixDialog = 0x7f080075;

    public static final int action_pointsRecordFragment_to_casterInfoDialog = 0x7f080076;

    public static final int action_pointsRecordFragment_to_castersFragment = 0x7f080077;

    public static final int action_pointsRecordFragment_to_heightOffsetDialog = 0x7f080078;

    public static final int action_pointsRecordFragment_to_pointRecordListFragment = 0x7f080079;

    public static final int action_projectionScanFragment_to_currentProjectionFragment = 0x7f08007a;

    public static final int action_projectionsFragment_to_currentProjectionFragment = 0x7f08007b;

    public static final int action_sourceEllipsoidEditFragment_to_ellipsoidsListFragment = 0x7f08007c;

    public static final int action_targetEllipsoidEditFragment_to_ellipsoidsListFragment = 0x7f08007d;

    public static final int action_updateFragment_to_updateInstallFragment = 0x7f08007f;

    public static final int addCasterDialog = 0x7f080083;

    public static final int addPointDialog = 0x7f080084;

    public static final int addPointDialog2 = 0x7f080085;

    public static final int addPointDialog3 = 0x7f080086;

    public static final int addPointFragment = 0x7f080087;

    public static final int addPrefixDialog = 0x7f080088;

    public static final int atv_add_point_code = 0x7f080098;

    public static final int atv_add_point_prefix = 0x7f080099;

    public static final int atv_connection = 0x7f08009a;

    public static final int atv_device = 0x7f08009b;

    public static final int atv_ntrip_settings_host = 0x7f08009c;

    public static final int atv_project_file_format = 0x7f08009d;

    public static final int atv_project_format = 0x7f08009e;

    public static final int atv_sources = 0x7f08009f;

    public static final int atv_survey_code = 0x7f0800a0;

    public static final int authConfirmFragment = 0x7f0800a1;

    public static final int authFragment = 0x7f0800a2;

    public static final int auth_graph = 0x7f0800a3;

    public static final int btn_about_check_updates = 0x7f0800b5;

    public static final int btn_add_caster_preset_1234 = 0x7f0800b6;

    public static final int btn_add_caster_preset_2101 = 0x7f0800b7;

    public static final int btn_add_caster_save = 0x7f0800b8;

    public static final int btn_add_point_close = 0x7f0800b9;

    public static final int btn_add_point_prefix = 0x7f0800ba;

    public static final int btn_add_point_save = 0x7f0800bb;

    public static final int btn_add_project_caster = 0x7f0800bc;

    public static final int btn_add_project_datum = 0x7f0800bd;

    public static final int btn_add_project_save = 0x7f0800be;

    public static final int btn_auth = 0x7f0800bf;

    public static final int btn_caster_info = 0x7f0800c0;

    public static final int btn_close_object = 0x7f0800c1;

    public static final int btn_code_add_save = 0x7f0800c2;

    public static final int btn_code_type_apply = 0x7f0800c3;

    public static final int btn_connect = 0x7f0800c4;

    public static final int btn_create_project_datum = 0x7f0800c5;

    public static final int btn_create_project_tile = 0x7f0800c6;

    public static final int btn_delete = 0x7f0800c7;

    public static final int btn_deshe_scanner = 0x7f0800c8;

    public static final int btn_deshepigo_item = 0x7f0800c9;

    public static final int btn_device_casters = 0x7f0800ca;

    public static final int btn_device_connection_type = 0x7f0800cb;

    public static final int btn_device_title_icon = 0x7f0800cc;

    public static final int btn_edit = 0x7f0800cd;

    public static final int btn_edit_project_datum = 0x7f0800ce;

    public static final int btn_ellipsoid_save_btn = 0x7f0800cf;

    public static final int btn_factory_reset = 0x7f0800d0;

    public static final int btn_geoid_save_btn = 0x7f0800d1;

    public static final int btn_get_sources = 0x7f0800d2;

    public static final int btn_h_rms_save_btn = 0x7f0800d3;

    public static final int btn_home_point_code = 0x7f0800d4;

    public static final int btn_home_position_offset = 0x7f0800d5;

    public static final int btn_icons_save = 0x7f0800d6;

    public static final int btn_import_dxf = 0x7f0800d7;

    public static final int btn_item_orto_done = 0x7f0800d8;

    public static final int btn_item_point_object_add_photo = 0x7f0800d9;

    public static final int btn_item_point_object_delete = 0x7f0800da;

    public static final int btn_item_scan_arrow = 0x7f0800db;

    public static final int btn_item_scan_device = 0x7f0800dc;

    public static final int btn_kinematic_files = 0x7f0800dd;

    public static final int btn_main_back = 0x7f0800de;

    public static final int btn_main_connection = 0x7f0800df;

    public static final int btn_main_connection_height_offset_edit = 0x7f0800e0;

    public static final int btn_main_info_antenna_edit = 0x7f0800e1;

    public static final int btn_main_start = 0x7f0800e2;

    public static final int btn_mock_action = 0x7f0800e3;

    public static final int btn_mock_height_offset_edit = 0x7f0800e4;

    public static final int btn_mock_rtk_action = 0x7f0800e5;

    public static final int btn_ntrip_file_start = 0x7f0800e6;

    public static final int btn_ntrip_files = 0x7f0800e7;

    public static final int btn_ntrip_start = 0x7f0800e8;

    public static final int btn_ntrip_start_recording = 0x7f0800e9;

    public static final int btn_photo_record_time_edit = 0x7f0800ea;

    public static final int btn_point_info_apply = 0x7f0800eb;

    public static final int btn_point_info_close = 0x7f0800ec;

    public static final int btn_point_info_set = 0x7f0800ed;

    public static final int btn_ppp_action = 0x7f0800ee;

    public static final int btn_project_export = 0x7f0800ef;

    public static final int btn_project_settings_code_style = 0x7f0800f0;

    public static final int btn_project_settings_fix_capture = 0x7f0800f1;

    public static final int btn_project_settings_fix_state_save = 0x7f0800f2;

    public static final int btn_project_settings_name = 0x7f0800f3;

    public static final int btn_project_settings_tile_server = 0x7f0800f4;

    public static final int btn_projection_apply = 0x7f0800f5;

    public static final int btn_projection_save = 0x7f0800f6;

    public static final int btn_projection_scan_gallery = 0x7f0800f7;

    public static final int btn_projection_test = 0x7f0800f8;

    public static final int btn_radio_receive_start = 0x7f0800f9;

    public static final int btn_record_time_edit = 0x7f0800fa;

    public static final int btn_select_project_datum = 0x7f0800fb;

    public static final int btn_settings_height_offset = 0x7f0800fc;

    public static final int btn_settings_point_record = 0x7f0800fd;

    public static final int btn_settings_project_name = 0x7f0800fe;

    public static final int btn_seven_params_save_btn = 0x7f0800ff;

    public static final int btn_static_file_gpgga_start = 0x7f080100;

    public static final int btn_static_file_start = 0x7f080101;

    public static final int btn_static_files = 0x7f080102;

    public static final int btn_survey_code_action = 0x7f080103;

    public static final int btn_survey_code_list = 0x7f080104;

    public static final int btn_survey_info_close = 0x7f080105;

    public static final int btn_tile_server_add = 0x7f080106;

    public static final int btn_update = 0x7f080107;

    public static final int btn_update_install = 0x7f080108;

    public static final int btn_update_refresh = 0x7f080109;

    public static final int btn_user_logout = 0x7f08010a;

    public static final int btn_v_rms_save_btn = 0x7f08010b;

    public static final int casterInfoDialog = 0x7f080116;

    public static final int casterSelectFragment = 0x7f080117;

    public static final int castersFragment = 0x7f080118;

    public static final int cb_add_point_new_object = 0x7f080119;

    public static final int cb_local_ntrip_fix = 0x7f08011a;

    public static final int cb_main_frequency_1sec = 0x7f08011b;

    public static final int cb_main_frequency_3sec = 0x7f08011c;

    public static final int cb_main_rtcm3 = 0x7f08011d;

    public static final int cb_main_rtcm32 = 0x7f08011e;

    public static final int cb_main_rtcm_beidou = 0x7f08011f;

    public static final int cb_main_rtcm_gallileo = 0x7f080120;

    public static final int cb_main_rtcm_glonass = 0x7f080121;

    public static final int cb_main_rtcm_gps = 0x7f080122;

    public static final int cb_mock_settings_gga = 0x7f080123;

    public static final int cb_mock_settings_height = 0x7f080124;

    public static final int cb_ntrip_fix = 0x7f080125;

    public static final int cb_ntrip_rtcm3 = 0x7f080126;

    public static final int cb_ntrip_rtcm32 = 0x7f080127;

    public static final int cb_project_export_h = 0x7f080128;

    public static final int cb_project_export_header = 0x7f080129;

    public static final int cb_project_export_time = 0x7f08012a;

    public static final int cb_project_settings_photo_after_record = 0x7f08012b;

    public static final int cb_project_settings_record_on_long_click = 0x7f08012c;

    public static final int cb_settings_height_offset = 0x7f08012d;

    public static final int cb_settings_photo_after_record = 0x7f08012e;

    public static final int cl_codes_boilerplate = 0x7f08013c;

    public static final int cl_deshe_scanner_err = 0x7f08013d;

    public static final int cl_deshe_scanner_loading = 0x7f08013e;

    public static final int cl_deshe_scanner_onboarding = 0x7f08013f;

    public static final int cl_device_connecting = 0x7f080140;

    public static final int cl_device_ntrip_switch = 0x7f080141;

    public static final int cl_device_status = 0x7f080142;

    public static final int cl_ellipsoid_main = 0x7f080143;

    public static final int cl_export_loading = 0x7f080144;

    public static final int cl_firmware_progress = 0x7f080145;

    public static final int cl_firmware_update = 0x7f080146;

    public static final int cl_fw_empty_placeholder = 0x7f080147;

    public static final int cl_geoid_edit_main = 0x7f080148;

    public static final int cl_geoid_item = 0x7f080149;

    public static final int cl_h_rms_edit_main = 0x7f08014a;

    public static final int cl_home_device_connection_status = 0x7f08014b;

    public static final int cl_home_device_container = 0x7f08014c;

    public static final int cl_home_device_d = 0x7f08014d;

    public static final int cl_home_device_fix_status = 0x7f08014e;

    public static final int cl_home_device_sats = 0x7f08014f;

    public static final int cl_home_point = 0x7f080150;

    public static final int cl_home_position = 0x7f080151;

    public static final int cl_kinematic_file = 0x7f080152;

    public static final int cl_main_connection = 0x7f080153;

    public static final int cl_mock_fix_info = 0x7f080154;

    public static final int cl_mtb_tile_servers = 0x7f080155;

    public static final int cl_ntrip_file = 0x7f080156;

    public static final int cl_ntrip_info = 0x7f080157;

    public static final int cl_ntrip_point = 0x7f080158;

    public static final int cl_orto_loading = 0x7f080159;

    public static final int cl_ppp_additional = 0x7f08015a;

    public static final int cl_ppp_status = 0x7f08015b;

    public static final int cl_project_points = 0x7f08015c;

    public static final int cl_project_survey_code_add = 0x7f08015d;

    public static final int cl_projection_item = 0x7f08015e;

    public static final int cl_projects_boilerplate = 0x7f08015f;

    public static final int cl_selected_caster_boilerplate = 0x7f080160;

    public static final int cl_selected_casters_edit = 0x7f080161;

    public static final int cl_seven_params_main = 0x7f080162;

    public static final int cl_static_file = 0x7f080163;

    public static final int cl_survey_code = 0x7f080164;

    public static final int cl_survey_code_item = 0x7f080165;

    public static final int cl_survey_codes_overlays = 0x7f080166;

    public static final int cl_survey_ctrls = 0x7f080167;

    public static final int cl_survey_info = 0x7f080168;

    public static final int cl_survey_info_collapsed = 0x7f080169;

    public static final int cl_survey_point = 0x7f08016a;

    public static final int cl_tile_server = 0x7f08016b;

    public static final int cl_v_rms_edit = 0x7f08016c;

    public static final int codeAddFragment = 0x7f080172;

    public static final int codeEditDialog = 0x7f080173;

    public static final int codeHeightOffsetDialog = 0x7f080174;

    public static final int codeTypeDialog = 0x7f080175;

    public static final int codesFragment = 0x7f080176;

    public static final int cpi_deshe_scanner = 0x7f080187;

    public static final int cpi_device = 0x7f080188;

    public static final int cpi_export = 0x7f080189;

    public static final int cpi_geoid_download = 0x7f08018a;

    public static final int cpi_geoids = 0x7f08018b;

    public static final int cpi_item_orto_progress = 0x7f08018c;

    public static final int cpi_orto_progress = 0x7f08018d;

    public static final int cpi_points = 0x7f08018e;

    public static final int cpi_project = 0x7f08018f;

    public static final int cpi_project_points = 0x7f080190;

    public static final int cpi_radio_receive = 0x7f080191;

    public static final int cpi_radio_transmit = 0x7f080192;

    public static final int cpi_survey_point = 0x7f080193;

    public static final int cpi_update = 0x7f080194;

    public static final int csv_projection_scan = 0x7f080196;

    public static final int currentProjectionFragment = 0x7f080197;

    public static final int currnt_projection_graph = 0x7f080199;

    public static final int desheScannerFragment = 0x7f0801a5;

    public static final int deviceFragment = 0x7f0801ab;

    public static final int editCasterDialog = 0x7f0801c2;

    public static final int editPointDialog = 0x7f0801c3;

    public static final int editPointDialog2 = 0x7f0801c4;

    public static final int ellipsoidsListFragment = 0x7f0801c7;

    public static final int et_add_caster_host = 0x7f0801cd;

    public static final int et_add_caster_login = 0x7f0801ce;

    public static final int et_add_caster_password = 0x7f0801cf;

    public static final int et_add_caster_port = 0x7f0801d0;

    public static final int et_add_point_alt = 0x7f0801d1;

    public static final int et_add_point_east = 0x7f0801d2;

    public static final int et_add_point_height = 0x7f0801d3;

    public static final int et_add_point_lat = 0x7f0801d4;

    public static final int et_add_point_long = 0x7f0801d5;

    public static final int et_add_point_name = 0x7f0801d6;

    public static final int et_add_point_north = 0x7f0801d7;

    public static final int et_add_project = 0x7f0801d8;

    public static final int et_add_tile_server = 0x7f0801d9;

    public static final int et_auth_confrm_code = 0x7f0801da;

    public static final int et_auth_pin = 0x7f0801db;

    public static final int et_auth_telegram_id = 0x7f0801dc;

    public static final int et_code_add_description = 0x7f0801dd;

    public static final int et_code_add_name = 0x7f0801de;

    public static final int et_ellipsoid_a = 0x7f0801df;

    public static final int et_ellipsoid_azimuth_system = 0x7f0801e0;

    public static final int et_ellipsoid_edit_name = 0x7f0801e1;

    public static final int et_ellipsoid_flattening = 0x7f0801e2;

    public static final int et_ellipsoid_positive_direction = 0x7f0801e3;

    public static final int et_geoid_edit_file = 0x7f0801e4;

    public static final int et_h_rms_e_shift = 0x7f0801e5;

    public static final int et_h_rms_east_origin = 0x7f0801e6;

    public static final int et_h_rms_n_shift = 0x7f0801e7;

    public static final int et_h_rms_north_origin = 0x7f0801e8;

    public static final int et_h_rms_rotate = 0x7f0801e9;

    public static final int et_h_rms_scale = 0x7f0801ea;

    public static final int et_mock_height_settings = 0x7f0801eb;

    public static final int et_mock_host = 0x7f0801ec;

    public static final int et_mock_login = 0x7f0801ed;

    public static final int et_mock_password = 0x7f0801ee;

    public static final int et_mock_port = 0x7f0801ef;

    public static final int et_ntrip_host = 0x7f0801f0;

    public static final int et_ntrip_port = 0x7f0801f1;

    public static final int et_project_export_name = 0x7f0801f2;

    public static final int et_projection_datum_name = 0x7f0801f3;

    public static final int et_projection_edit_central_meridian = 0x7f0801f4;

    public static final int et_projection_edit_false_easting = 0x7f0801f5;

    public static final int et_projection_edit_false_northing = 0x7f0801f6;

    public static final int et_projection_edit_height = 0x7f0801f7;

    public static final int et_projection_edit_origin_lat = 0x7f0801f8;

    public static final int et_projection_edit_scale = 0x7f0801f9;

    public static final int et_projection_test_height = 0x7f0801fa;

    public static final int et_projection_test_latitude = 0x7f0801fb;

    public static final int et_projection_test_longitude = 0x7f0801fc;

    public static final int et_settings_height_offset = 0x7f0801fd;

    public static final int et_settings_point_record_time = 0x7f0801fe;

    public static final int et_settings_project_name = 0x7f0801ff;

    public static final int et_seven_params_edit_dx = 0x7f080200;

    public static final int et_seven_params_edit_dy = 0x7f080201;

    public static final int et_seven_params_edit_dz = 0x7f080202;

    public static final int et_seven_params_edit_k = 0x7f080203;

    public static final int et_seven_params_edit_rx = 0x7f080204;

    public static final int et_seven_params_edit_ry = 0x7f080205;

    public static final int et_seven_params_edit_rz = 0x7f080206;

    public static final int et_v_rms_a0 = 0x7f080207;

    public static final int et_v_rms_a1 = 0x7f080208;

    public static final int et_v_rms_a2 = 0x7f080209;

    public static final int et_v_rms_a3 = 0x7f08020a;

    public static final int et_v_rms_a4 = 0x7f08020b;

    public static final int et_v_rms_a5 = 0x7f08020c;

    public static final int et_v_rms_x0 = 0x7f08020d;

    public static final int et_v_rms_y0 = 0x7f08020e;

    public static final int exportFragment = 0x7f080212;

    public static final int fab_codes = 0x7f080213;

    public static final int fab_files = 0x7f080214;

    public static final int fab_main_files = 0x7f080215;

    public static final int fab_project_import = 0x7f080216;

    public static final int fab_projections = 0x7f080217;

    public static final int fab_projects = 0x7f080218;

    public static final int fab_selected_casters = 0x7f080219;

    public static final int fab_selected_casters_apply = 0x7f08021a;

    public static final int fab_selected_casters_edit = 0x7f08021b;

    public static final int fab_survey_layers = 0x7f08021c;

    public static final int fab_survey_location_home = 0x7f08021d;

    public static final int fab_survey_zoom_in = 0x7f08021e;

    public static final int fab_survey_zoom_out = 0x7f08021f;

    public static final int fab_tile_servers_add = 0x7f080220;

    public static final int factoryResetFragment = 0x7f080221;

    public static final int fcv_main = 0x7f080223;

    public static final int filesFragment = 0x7f080224;

    public static final int geoidDownloadDialog = 0x7f080237;

    public static final int geoidEditFragment = 0x7f080238;

    public static final int geoidsFragment = 0x7f080239;

    public static final int heightOffsetDialog = 0x7f080243;

    public static final int homeFragment = 0x7f080247;

    public static final int importDxfFragment = 0x7f080252;

    public static final int iv_about_logo = 0x7f08025a;

    public static final int iv_auth_confirmation = 0x7f08025b;

    public static final int iv_base_info_close = 0x7f08025c;

    public static final int iv_code_add_color = 0x7f08025d;

    public static final int iv_code_add_icon = 0x7f08025e;

    public static final int iv_ellipsoid_list = 0x7f08025f;

    public static final int iv_firmware_action = 0x7f080260;

    public static final int iv_firmware_expand = 0x7f080261;

    public static final int iv_firmware_select = 0x7f080262;

    public static final int iv_geoid_download_close = 0x7f080263;

    public static final int iv_geoid_folder = 0x7f080264;

    public static final int iv_geoid_item_action = 0x7f080265;

    public static final int iv_geoid_item_expand = 0x7f080266;

    public static final int iv_geoid_item_select = 0x7f080267;

    public static final int iv_home_device_connection_status = 0x7f080268;

    public static final int iv_home_device_fix_status = 0x7f080269;

    public static final int iv_item_active = 0x7f08026a;

    public static final int iv_item_caster_pass_visibility = 0x7f08026b;

    public static final int iv_item_file = 0x7f08026c;

    public static final int iv_item_main = 0x7f08026d;

    public static final int iv_item_project_arrow = 0x7f08026e;

    public static final int iv_item_survey_overlay_icon = 0x7f08026f;

    public static final int iv_item_survey_overlay_main_active = 0x7f080270;

    public static final int iv_item_survey_overlay_main_circle = 0x7f080271;

    public static final int iv_local_ntrip_connection = 0x7f080272;

    public static final int iv_main_logo = 0x7f080273;

    public static final int iv_mock_ntrip_connection = 0x7f080274;

    public static final int iv_ntrip_connection_settings = 0x7f080275;

    public static final int iv_ntrip_point_list = 0x7f080276;

    public static final int iv_ntrip_point_save = 0x7f080277;

    public static final int iv_point_media = 0x7f080278;

    public static final int iv_project_point_info_camera = 0x7f080279;

    public static final int iv_project_point_info_close = 0x7f08027a;

    public static final int iv_project_point_info_delete = 0x7f08027b;

    public static final int iv_project_point_info_edit = 0x7f08027c;

    public static final int iv_project_settings_icon = 0x7f08027d;

    public static final int iv_project_settings_icon_color = 0x7f08027e;

    public static final int iv_projection_item_select = 0x7f08027f;

    public static final int iv_ref_station_info_close = 0x7f080280;

    public static final int iv_survey_code_item_color = 0x7f080281;

    public static final int iv_survey_layers_close = 0x7f080282;

    public static final int iv_survey_object_info_close = 0x7f080283;

    public static final int iv_survey_point_logo = 0x7f080284;

    public static final int iv_tile_server = 0x7f080285;

    public static final int kinematicsFragment = 0x7f080288;

    public static final int ll_about_update = 0x7f080294;

    public static final int ll_add_caster_auth = 0x7f080295;

    public static final int ll_add_caster_connection = 0x7f080296;

    public static final int ll_add_caster_presets = 0x7f080297;

    public static final int ll_add_casters_gga = 0x7f080298;

    public static final int ll_add_point_coordinates = 0x7f080299;

    public static final int ll_add_point_new_object = 0x7f08029a;

    public static final int ll_auth_confirm = 0x7f08029b;

    public static final int ll_base_info_alt = 0x7f08029c;

    public static final int ll_base_info_east = 0x7f08029d;

    public static final int ll_base_info_height = 0x7f08029e;

    public static final int ll_base_info_lat = 0x7f08029f;

    public static final int ll_base_info_local_coordinates = 0x7f0802a0;

    public static final int ll_base_info_lon = 0x7f0802a1;

    public static final int ll_base_info_north = 0x7f0802a2;

    public static final int ll_cancel_icon = 0x7f0802a3;

    public static final int ll_close_icon = 0x7f0802a4;

    public static final int ll_code_add_color = 0x7f0802a5;

    public static final int ll_code_add_icon = 0x7f0802a6;

    public static final int ll_code_add_type = 0x7f0802a7;

    public static final int ll_code_height_offset = 0x7f0802a8;

    public static final int ll_code_type = 0x7f0802a9;

    public static final int ll_code_type_point = 0x7f0802aa;

    public static final int ll_code_type_polygon = 0x7f0802ab;

    public static final int ll_code_type_polyline = 0x7f0802ac;

    public static final int ll_device_coordinates = 0x7f0802ad;

    public static final int ll_device_info = 0x7f0802ae;

    public static final int ll_device_options = 0x7f0802af;

    public static final int ll_device_status = 0x7f0802b0;

    public static final int ll_device_stream_status = 0x7f0802b1;

    public static final int ll_edit_coordinates_enh = 0x7f0802b2;

    public static final int ll_edit_coordinates_wgs = 0x7f0802b3;

    public static final int ll_firmware_install = 0x7f0802b4;

    public static final int ll_flag_icon = 0x7f0802b5;

    public static final int ll_global_coordinates = 0x7f0802b6;

    public static final int ll_icons = 0x7f0802b7;

    public static final int ll_item_caster_connection = 0x7f0802b8;

    public static final int ll_item_caster_creds = 0x7f0802b9;

    public static final int ll_item_caster_password = 0x7f0802ba;

    public static final int ll_item_imported_dxf_layers = 0x7f0802bb;

    public static final int ll_item_imported_dxf_points = 0x7f0802bc;

    public static final int ll_item_scan_name = 0x7f0802bd;

    public static final int ll_item_scan_rssi_bars = 0x7f0802be;

    public static final int ll_item_scan_rssi_info = 0x7f0802bf;

    public static final int ll_local_coordinates = 0x7f0802c0;

    public static final int ll_local_ntrip_connect = 0x7f0802c1;

    public static final int ll_local_ntrip_external_ip = 0x7f0802c2;

    public static final int ll_local_ntrip_fix = 0x7f0802c3;

    public static final int ll_local_ntrip_flow = 0x7f0802c4;

    public static final int ll_main_connection_height_offset = 0x7f0802c5;

    public static final int ll_main_connection_info = 0x7f0802c6;

    public static final int ll_main_device_connection = 0x7f0802c7;

    public static final int ll_main_frequency_1sec = 0x7f0802c8;

    public static final int ll_main_frequency_3sec = 0x7f0802c9;

    public static final int ll_main_info_antenna_height = 0x7f0802ca;

    public static final int ll_main_rtcm30 = 0x7f0802cb;

    public static final int ll_main_rtcm32 = 0x7f0802cc;

    public static final int ll_main_rtcm_bei = 0x7f0802cd;

    public static final int ll_main_rtcm_gal = 0x7f0802ce;

    public static final int ll_main_rtcm_glo = 0x7f0802cf;

    public static final int ll_main_rtcm_gps = 0x7f0802d0;

    public static final int ll_mock_ant_h = 0x7f0802d1;

    public static final int ll_mock_caster_distance = 0x7f0802d2;

    public static final int ll_mock_caster_packages = 0x7f0802d3;

    public static final int ll_mock_caster_received = 0x7f0802d4;

    public static final int ll_mock_fix = 0x7f0802d5;

    public static final int ll_mock_ntrip_auth = 0x7f0802d6;

    public static final int ll_mock_ntrip_connection = 0x7f0802d7;

    public static final int ll_mock_ntrip_parameters = 0x7f0802d8;

    public static final int ll_mock_selected_caster = 0x7f0802d9;

    public static final int ll_mock_settings_gga = 0x7f0802da;

    public static final int ll_mock_settings_height = 0x7f0802db;

    public static final int ll_mock_source = 0x7f0802dc;

    public static final int ll_ntrio_rtcm_mode = 0x7f0802dd;

    public static final int ll_ntrip_connection = 0x7f0802de;

    public static final int ll_ntrip_fix = 0x7f0802df;

    public static final int ll_ntrip_info = 0x7f0802e0;

    public static final int ll_ntrip_parameters = 0x7f0802e1;

    public static final int ll_ntrip_point_data = 0x7f0802e2;

    public static final int ll_ntrip_rtcm30 = 0x7f0802e3;

    public static final int ll_ntrip_rtcm32 = 0x7f0802e4;

    public static final int ll_oval_icon = 0x7f0802e5;

    public static final int ll_oval_small_icon = 0x7f0802e6;

    public static final int ll_point_base = 0x7f0802e7;

    public static final int ll_point_date = 0x7f0802e8;

    public static final int ll_point_info = 0x7f0802e9;

    public static final int ll_point_info_base = 0x7f0802ea;

    public static final int ll_point_info_offset = 0x7f0802eb;

    public static final int ll_point_info_proj_name = 0x7f0802ec;

    public static final int ll_point_info_time = 0x7f0802ed;

    public static final int ll_point_info_top = 0x7f0802ee;

    public static final int ll_ppp_b2b = 0x7f0802ef;

    public static final int ll_ppp_off = 0x7f0802f0;

    public static final int ll_ppp_on = 0x7f0802f1;

    public static final int ll_ppp_rtk = 0x7f0802f2;

    public static final int ll_ppp_source_has = 0x7f0802f3;

    public static final int ll_priority_icon = 0x7f0802f4;

    public static final int ll_project_point_info = 0x7f0802f5;

    public static final int ll_project_point_main_title = 0x7f0802f6;

    public static final int ll_project_settings_ant_h = 0x7f0802f7;

    public static final int ll_project_settings_code_style = 0x7f0802f8;

    public static final int ll_project_settings_code_style_overlay = 0x7f0802f9;

    public static final int ll_project_settings_code_style_popup = 0x7f0802fa;

    public static final int ll_project_settings_code_styles = 0x7f0802fb;

    public static final int ll_project_settings_fix_all = 0x7f0802fc;

    public static final int ll_project_settings_fix_capture = 0x7f0802fd;

    public static final int ll_project_settings_fix_state_only_fix = 0x7f0802fe;

    public static final int ll_project_settings_icon = 0x7f0802ff;

    public static final int ll_project_settings_icon_color = 0x7f080300;

    public static final int ll_project_settings_name = 0x7f080301;

    public static final int ll_project_settings_photo_after_record = 0x7f080302;

    public static final int ll_project_settings_photo_time = 0x7f080303;

    public static final int ll_project_settings_prefix = 0x7f080304;

    public static final int ll_project_settings_record_on_long_click = 0x7f080305;

    public static final int ll_project_settings_tile_server = 0x7f080306;

    public static final int ll_projection_geoid = 0x7f080307;

    public static final int ll_projection_h_rms = 0x7f080308;

    public static final int ll_projection_seven_params = 0x7f080309;

    public static final int ll_projection_source_ellipsoid = 0x7f08030a;

    public static final int ll_projection_target_ellipsoid = 0x7f08030b;

    public static final int ll_projection_type = 0x7f08030c;

    public static final int ll_projection_v_rms = 0x7f08030d;

    public static final int ll_ref_station_alt = 0x7f08030e;

    public static final int ll_ref_station_base_alt = 0x7f08030f;

    public static final int ll_ref_station_base_east = 0x7f080310;

    public static final int ll_ref_station_base_height = 0x7f080311;

    public static final int ll_ref_station_base_lat = 0x7f080312;

    public static final int ll_ref_station_base_lon = 0x7f080313;

    public static final int ll_ref_station_base_north = 0x7f080314;

    public static final int ll_ref_station_baseline = 0x7f080315;

    public static final int ll_ref_station_clients = 0x7f080316;

    public static final int ll_ref_station_created_at = 0x7f080317;

    public static final int ll_ref_station_data = 0x7f080318;

    public static final int ll_ref_station_distance = 0x7f080319;

    public static final int ll_ref_station_east = 0x7f08031a;

    public static final int ll_ref_station_edited_at = 0x7f08031b;

    public static final int ll_ref_station_fix = 0x7f08031c;

    public static final int ll_ref_station_h = 0x7f08031d;

    public static final int ll_ref_station_height = 0x7f08031e;

    public static final int ll_ref_station_lat = 0x7f08031f;

    public static final int ll_ref_station_lon = 0x7f080320;

    public static final int ll_ref_station_main_title = 0x7f080321;

    public static final int ll_ref_station_north = 0x7f080322;

    public static final int ll_ref_station_position_title = 0x7f080323;

    public static final int ll_ref_station_rtcm1006 = 0x7f080324;

    public static final int ll_ref_station_rtcm1033 = 0x7f080325;

    public static final int ll_ref_station_rtcm1075 = 0x7f080326;

    public static final int ll_ref_station_rtcm1085 = 0x7f080327;

    public static final int ll_ref_station_rtcm1095 = 0x7f080328;

    public static final int ll_ref_station_rtcm1230 = 0x7f080329;

    public static final int ll_ref_station_rtcm_1125 = 0x7f08032a;

    public static final int ll_ref_station_rtcm_title = 0x7f08032b;

    public static final int ll_ref_station_uptime = 0x7f08032c;

    public static final int ll_rtcm_modem_speed = 0x7f08032d;

    public static final int ll_selection_projection_item = 0x7f08032e;

    public static final int ll_settings_degree = 0x7f08032f;

    public static final int ll_settings_degree_format = 0x7f080330;

    public static final int ll_settings_geoids = 0x7f080331;

    public static final int ll_settings_height_offset = 0x7f080332;

    public static final int ll_settings_minutes = 0x7f080333;

    public static final int ll_settings_photo_after_record = 0x7f080334;

    public static final int ll_settings_photo_time = 0x7f080335;

    public static final int ll_settings_record_time = 0x7f080336;

    public static final int ll_static_sats = 0x7f080337;

    public static final int ll_survey_layers = 0x7f080338;

    public static final int ll_survey_layers_pidt = 0x7f080339;

    public static final int ll_survey_layers_points = 0x7f08033a;

    public static final int ll_survey_layers_ref_station = 0x7f08033b;

    public static final int ll_suvey_info_full = 0x7f08033c;

    public static final int ll_swipe_actions = 0x7f08033d;

    public static final int ll_tile_server_action = 0x7f08033e;

    public static final int ll_tile_server_action_delete = 0x7f08033f;

    public static final int ll_tile_server_action_edit = 0x7f080340;

    public static final int ll_tile_server_disable = 0x7f080341;

    public static final int ll_update_current = 0x7f080342;

    public static final int ll_user_ban_at = 0x7f080343;

    public static final int ll_user_created_at = 0x7f080344;

    public static final int ll_user_space = 0x7f080345;

    public static final int ll_user_space_used = 0x7f080346;

    public static final int ll_user_storage = 0x7f080347;

    public static final int ll_user_sync_at = 0x7f080348;

    public static final int ll_user_telegram_id = 0x7f080349;

    public static final int ll_user_updated_at = 0x7f08034a;

    public static final int localNtripFragment2 = 0x7f08034b;

    public static final int local_ntrip_graph = 0x7f08034c;

    public static final int lpi_about_progress = 0x7f08034e;

    public static final int lpi_device = 0x7f08034f;

    public static final int lpi_firmware_progress = 0x7f080350;

    public static final int mainFilesFragment = 0x7f080353;

    public static final int mainFragment = 0x7f080354;

    public static final int main_nav = 0x7f080355;

    public static final int mi_add = 0x7f080371;

    public static final int mi_connections = 0x7f080372;

    public static final int mi_delete = 0x7f080373;

    public static final int mi_edit = 0x7f080374;

    public static final int mi_export = 0x7f080375;

    public static final int mi_folder = 0x7f080376;

    public static final int mi_globe = 0x7f080377;

    public static final int mi_list = 0x7f080378;

    public static final int mi_points = 0x7f080379;

    public static final int mi_refresh = 0x7f08037a;

    public static final int mi_scan = 0x7f08037b;

    public static final int mi_settings = 0x7f08037c;

    public static final int mi_share = 0x7f08037d;

    public static final int mi_update = 0x7f08037e;

    public static final int mi_upload = 0x7f08037f;

    public static final int mockFragment = 0x7f080382;

    public static final int mockSettingsFragment = 0x7f080383;

    public static final int mp_survey = 0x7f08038b;

    public static final int mrb_ppp_off = 0x7f08038c;

    public static final int mrb_ppp_on = 0x7f08038d;

    public static final int mrb_settings_degree = 0x7f08038e;

    public static final int mrb_settings_minutes = 0x7f08038f;

    public static final int mtb_about = 0x7f080390;

    public static final int mtb_add_point = 0x7f080391;

    public static final int mtb_add_project = 0x7f080392;

    public static final int mtb_add_tile_server = 0x7f080393;

    public static final int mtb_auth = 0x7f080394;

    public static final int mtb_auth_confirm = 0x7f080395;

    public static final int mtb_casters = 0x7f080396;

    public static final int mtb_code_add = 0x7f080397;

    public static final int mtb_codes = 0x7f080398;

    public static final int mtb_deshe_scanner = 0x7f080399;

    public static final int mtb_device = 0x7f08039a;

    public static final int mtb_dxf_process = 0x7f08039b;

    public static final int mtb_ellipsoid_edit = 0x7f08039c;

    public static final int mtb_ellipsoids = 0x7f08039d;

    public static final int mtb_factory_reset = 0x7f08039e;

    public static final int mtb_files = 0x7f08039f;

    public static final int mtb_geoid_edit = 0x7f0803a0;

    public static final int mtb_geoids = 0x7f0803a1;

    public static final int mtb_h_rms_edit = 0x7f0803a2;

    public static final int mtb_import_dxf = 0x7f0803a3;

    public static final int mtb_kinematic = 0x7f0803a4;

    public static final int mtb_local_ntrip = 0x7f0803a5;

    public static final int mtb_main_files = 0x7f0803a6;

    public static final int mtb_mock = 0x7f0803a7;

    public static final int mtb_mock_settings = 0x7f0803a8;

    public static final int mtb_ntrip = 0x7f0803a9;

    public static final int mtb_ntrip_settings = 0x7f0803aa;

    public static final int mtb_point_media = 0x7f0803ab;

    public static final int mtb_points = 0x7f0803ac;

    public static final int mtb_points_record = 0x7f0803ad;

    public static final int mtb_ppp = 0x7f0803ae;

    public static final int mtb_project = 0x7f0803af;

    public static final int mtb_project_add_codes = 0x7f0803b0;

    public static final int mtb_project_export = 0x7f0803b1;

    public static final int mtb_project_import = 0x7f0803b2;

    public static final int mtb_project_settings = 0x7f0803b3;

    public static final int mtb_projection = 0x7f0803b4;

    public static final int mtb_projection_select = 0x7f0803b5;

    public static final int mtb_projections = 0x7f0803b6;

    public static final int mtb_projects = 0x7f0803b7;

    public static final int mtb_projects_points = 0x7f0803b8;

    public static final int mtb_radio = 0x7f0803b9;

    public static final int mtb_select_caster = 0x7f0803ba;

    public static final int mtb_settings = 0x7f0803bb;

    public static final int mtb_seven_params = 0x7f0803bc;

    public static final int mtb_static = 0x7f0803bd;

    public static final int mtb_tile_servers = 0x7f0803be;

    public static final int mtb_update = 0x7f0803bf;

    public static final int mtb_update_install = 0x7f0803c0;

    public static final int mtb_v_rms_edit = 0x7f0803c1;

    public static final int newSurveyFragment = 0x7f0803e7;

    public static final int nsv_device_ntrip_logger = 0x7f0803f1;

    public static final int ntripFilesFragment = 0x7f0803f2;

    public static final int ntripFragment = 0x7f0803f3;

    public static final int ntripSettingsFragment = 0x7f0803f4;

    public static final int ntrip_graph = 0x7f0803f5;

    public static final int pointInfoDialog = 0x7f080408;

    public static final int pointMediaViewFragment = 0x7f080409;

    public static final int pointRecordInfoDialog = 0x7f08040a;

    public static final int pointRecordInfoDialog2 = 0x7f08040b;

    public static final int pointRecordListFragment = 0x7f08040c;

    public static final int pointsFragment = 0x7f08040d;

    public static final int pointsRecordFragment = 0x7f08040e;

    public static final int points_graph = 0x7f08040f;

    public static final int projectAddFragment = 0x7f080416;

    public static final int projectCodesAddFragment = 0x7f080417;

    public static final int projectCodesFragment = 0x7f080418;

    public static final int projectFragment = 0x7f080419;

    public static final int projectPointInfoDialog = 0x7f08041a;

    public static final int projectPointsFragment = 0x7f08041b;

    public static final int projectPointsFragment2 = 0x7f08041c;

    public static final int projectProjectionFragment = 0x7f08041d;

    public static final int projectSettingsCodeStyleDialog = 0x7f08041e;

    public static final int projectSettingsFixDialog = 0x7f08041f;

    public static final int projectSettingsFragment = 0x7f080420;

    public static final int projectSettingsIconDialog = 0x7f080421;

    public static final int projectSettingsNameDialog = 0x7f080422;

    public static final int projectSettingsOffsetDialog = 0x7f080423;

    public static final int projectSettingsPhotoRecordTimeDialog = 0x7f080424;

    public static final int projectSettingsPrefixDialog = 0x7f080425;

    public static final int projectSettingsRecordTimeDialog = 0x7f080426;

    public static final int project_projection_graph = 0x7f080427;

    public static final int projectionEditFragment = 0x7f080428;

    public static final int projectionScanFragment = 0x7f080429;

    public static final int projectionsFragment = 0x7f08042a;

    public static final int projectionsSelectFragment = 0x7f08042b;

    public static final int projections_graph = 0x7f08042c;

    public static final int projectsFragment = 0x7f08042d;

    public static final int radioFragment = 0x7f08042f;

    public static final int rb_cancel_icon = 0x7f080431;

    public static final int rb_close_icon = 0x7f080432;

    public static final int rb_code_type_point = 0x7f080433;

    public static final int rb_code_type_polygon = 0x7f080434;

    public static final int rb_code_type_polyline = 0x7f080435;

    public static final int rb_flag_icon = 0x7f080436;

    public static final int rb_global_coordinates = 0x7f080437;

    public static final int rb_local_coordinates = 0x7f080438;

    public static final int rb_oval_icon = 0x7f080439;

    public static final int rb_oval_small_icon = 0x7f08043a;

    public static final int rb_priority_icon = 0x7f08043b;

    public static final int rb_project_settings_code_style_overlay = 0x7f08043c;

    public static final int rb_project_settings_code_style_popup = 0x7f08043d;

    public static final int rb_project_settings_fix_all = 0x7f08043e;

    public static final int rb_project_settings_fix_state_only_fix = 0x7f08043f;

    public static final int rb_projection_item = 0x7f080440;

    public static final int rb_survey_layers_pidt = 0x7f080441;

    public static final int rb_survey_layers_points = 0x7f080442;

    public static final int rb_survey_layers_ref_station = 0x7f080443;

    public static final int refStationDialog = 0x7f080447;

    public static final int rv_casters = 0x7f080452;

    public static final int rv_codes = 0x7f080453;

    public static final int rv_deshe_scanner = 0x7f080454;

    public static final int rv_devices = 0x7f080455;

    public static final int rv_ellipsoids = 0x7f080456;

    public static final int rv_files = 0x7f080457;

    public static final int rv_geoids = 0x7f080458;

    public static final int rv_main = 0x7f080459;

    public static final int rv_main_files = 0x7f08045a;

    public static final int rv_point_info = 0x7f08045b;

    public static final int rv_points = 0x7f08045c;

    public static final int rv_project = 0x7f08045d;

    public static final int rv_project_add_codes = 0x7f08045e;

    public static final int rv_project_import = 0x7f08045f;

    public static final int rv_project_points = 0x7f080460;

    public static final int rv_projection_select = 0x7f080461;

    public static final int rv_projections = 0x7f080462;

    public static final int rv_projects = 0x7f080463;

    public static final int rv_select_caster = 0x7f080464;

    public static final int rv_survey_codes_overlay = 0x7f080465;

    public static final int rv_survey_object_info = 0x7f080466;

    public static final int rv_tile_servers = 0x7f080467;

    public static final int rv_update = 0x7f080468;

    public static final int savePointDialog = 0x7f080469;

    public static final int savePointDialog2 = 0x7f08046a;

    public static final int scanFragment = 0x7f08046f;

    public static final int settingsFragment = 0x7f080491;

    public static final int sevenParamsEditFragment = 0x7f080492;

    public static final int sm_ppp_rtk = 0x7f08049f;

    public static final int sm_ppp_source_b2b = 0x7f0804a0;

    public static final int sm_ppp_source_has = 0x7f0804a1;

    public static final int sourceEllipsoidEditFragment = 0x7f0804a6;

    public static final int surveyFragment = 0x7f0804c2;

    public static final int surveyLayersDialog = 0x7f0804c3;

    public static final int surveyObjectInfoDialog = 0x7f0804c4;

    public static final int sw_device_ntrip = 0x7f0804c5;

    public static final int sw_geoid_edit = 0x7f0804c6;

    public static final int sw_h_rms_edit = 0x7f0804c7;

    public static final int sw_seven_parameters = 0x7f0804c8;

    public static final int sw_v_rms_edit = 0x7f0804c9;

    public static final int targetEllipsoidEditFragment = 0x7f0804d8;

    public static final int tb_radio = 0x7f0804d9;

    public static final int til_add_caster_host = 0x7f0804ea;

    public static final int til_add_caster_login = 0x7f0804eb;

    public static final int til_add_caster_password = 0x7f0804ec;

    public static final int til_add_caster_port = 0x7f0804ed;

    public static final int til_add_point_alt = 0x7f0804ee;

    public static final int til_add_point_code = 0x7f0804ef;

    public static final int til_add_point_east = 0x7f0804f0;

    public static final int til_add_point_height = 0x7f0804f1;

    public static final int til_add_point_lat = 0x7f0804f2;

    public static final int til_add_point_long = 0x7f0804f3;

    public static final int til_add_point_name = 0x7f0804f4;

    public static final int til_add_point_north = 0x7f0804f5;

    public static final int til_add_point_prefix = 0x7f0804f6;

    public static final int til_add_project = 0x7f0804f7;

    public static final int til_add_tile_server = 0x7f0804f8;

    public static final int til_auth_confirm_code = 0x7f0804f9;

    public static final int til_auth_pin = 0x7f0804fa;

    public static final int til_auth_telegram_id = 0x7f0804fb;

    public static final int til_code_add_description = 0x7f0804fc;

    public static final int til_code_add_name = 0x7f0804fd;

    public static final int til_connection = 0x7f0804fe;

    public static final int til_device = 0x7f0804ff;

    public static final int til_ellipsoid_a = 0x7f080500;

    public static final int til_ellipsoid_azimuth_system = 0x7f080501;

    public static final int til_ellipsoid_edit_name = 0x7f080502;

    public static final int til_ellipsoid_flattening = 0x7f080503;

    public static final int til_ellipsoid_positive_direction = 0x7f080504;

    public static final int til_geoid_edit_file = 0x7f080505;

    public static final int til_h_rms_e_shift = 0x7f080506;

    public static final int til_h_rms_east_origin = 0x7f080507;

    public static final int til_h_rms_n_shift = 0x7f080508;

    public static final int til_h_rms_north_origin = 0x7f080509;

    public static final int til_h_rms_rotate = 0x7f08050a;

    public static final int til_h_scale = 0x7f08050b;

    public static final int til_mock_height_settings = 0x7f08050c;

    public static final int til_mock_host = 0x7f08050d;

    public static final int til_mock_login = 0x7f08050e;

    public static final int til_mock_password = 0x7f08050f;

    public static final int til_mock_port = 0x7f080510;

    public static final int til_mock_sources = 0x7f080511;

    public static final int til_ntrip_host = 0x7f080512;

    public static final int til_ntrip_port = 0x7f080513;

    public static final int til_ntrip_settings_host = 0x7f080514;

    public static final int til_project_export_file_format = 0x7f080515;

    public static final int til_project_export_format = 0x7f080516;

    public static final int til_project_export_name = 0x7f080517;

    public static final int til_projection_datum_name = 0x7f080518;

    public static final int til_projection_edit_central_meridian = 0x7f080519;

    public static final int til_projection_edit_false_easting = 0x7f08051a;

    public static final int til_projection_edit_false_northing = 0x7f08051b;

    public static final int til_projection_edit_height = 0x7f08051c;

    public static final int til_projection_edit_origin_lat = 0x7f08051d;

    public static final int til_projection_edit_scale = 0x7f08051e;

    public static final int til_projection_test_height = 0x7f08051f;

    public static final int til_projection_test_latitude = 0x7f080520;

    public static final int til_projection_test_longitude = 0x7f080521;

    public static final int til_settings_height_offset = 0x7f080522;

    public static final int til_settings_point_record_time = 0x7f080523;

    public static final int til_settings_project_name = 0x7f080524;

    public static final int til_seven_params_edit_dx = 0x7f080525;

    public static final int til_seven_params_edit_dy = 0x7f080526;

    public static final int til_seven_params_edit_dz = 0x7f080527;

    public static final int til_seven_params_edit_k = 0x7f080528;

    public static final int til_seven_params_edit_rx = 0x7f080529;

    public static final int til_seven_params_edit_ry = 0x7f08052a;

    public static final int til_seven_params_edit_rz = 0x7f08052b;

    public static final int til_survey_code = 0x7f08052c;

    public static final int til_v_rms_a0 = 0x7f08052d;

    public static final int til_v_rms_a1 = 0x7f08052e;

    public static final int til_v_rms_a2 = 0x7f08052f;

    public static final int til_v_rms_a3 = 0x7f080530;

    public static final int til_v_rms_a4 = 0x7f080531;

    public static final int til_v_rms_a5 = 0x7f080532;

    public static final int til_v_rms_x0 = 0x7f080533;

    public static final int til_v_rms_y0 = 0x7f080534;

    public static final int tileServerActionDialog = 0x7f080535;

    public static final int tileServerAddFragment = 0x7f080536;

    public static final int tilesFragment = 0x7f080537;

    public static final int tl_main_files = 0x7f08053d;

    public static final int tv_about = 0x7f08054c;

    public static final int tv_about_progress = 0x7f08054d;

    public static final int tv_add_project_caster_title = 0x7f08054e;

    public static final int tv_add_project_datum_title = 0x7f08054f;

    public static final int tv_add_project_tile_title = 0x7f080550;

    public static final int tv_auth_confirm_info = 0x7f080551;

    public static final int tv_auth_info = 0x7f080552;

    public static final int tv_base_info = 0x7f080553;

    public static final int tv_base_info_alt = 0x7f080554;

    public static final int tv_base_info_east = 0x7f080555;

    public static final int tv_base_info_height = 0x7f080556;

    public static final int tv_base_info_lat = 0x7f080557;

    public static final int tv_base_info_lon = 0x7f080558;

    public static final int tv_base_info_mountpoint = 0x7f080559;

    public static final int tv_base_info_north = 0x7f08055a;

    public static final int tv_code_add_type = 0x7f08055b;

    public static final int tv_deshepigo_item_host = 0x7f08055c;

    public static final int tv_deshepigo_item_host_title = 0x7f08055d;

    public static final int tv_deshepigo_item_ip = 0x7f08055e;

    public static final int tv_deshepigo_item_ip_title = 0x7f08055f;

    public static final int tv_device_ntrip_logger = 0x7f080560;

    public static final int tv_device_ntrip_title = 0x7f080561;

    public static final int tv_device_status_altitude = 0x7f080562;

    public static final int tv_device_status_diff_age = 0x7f080563;

    public static final int tv_device_status_latitude = 0x7f080564;

    public static final int tv_device_status_longitude = 0x7f080565;

    public static final int tv_device_status_sats = 0x7f080566;

    public static final int tv_device_status_state = 0x7f080567;

    public static final int tv_device_status_stream = 0x7f080568;

    public static final int tv_device_status_title = 0x7f080569;

    public static final int tv_device_title_status = 0x7f08056a;

    public static final int tv_ellipsoid_item_a = 0x7f08056b;

    public static final int tv_ellipsoid_item_f = 0x7f08056c;

    public static final int tv_ellipsoid_item_name = 0x7f08056d;

    public static final int tv_firmware_description = 0x7f08056e;

    public static final int tv_firmware_install_name = 0x7f08056f;

    public static final int tv_firmware_progress = 0x7f080570;

    public static final int tv_geoid_download_file_name = 0x7f080571;

    public static final int tv_geoid_download_title = 0x7f080572;

    public static final int tv_geoid_item_description = 0x7f080573;

    public static final int tv_geoid_item_name = 0x7f080574;

    public static final int tv_height_offset = 0x7f080575;

    public static final int tv_home_device_connection_status = 0x7f080576;

    public static final int tv_home_device_connection_type = 0x7f080577;

    public static final int tv_home_device_d = 0x7f080578;

    public static final int tv_home_device_d_title = 0x7f080579;

    public static final int tv_home_device_fix_status = 0x7f08057a;

    public static final int tv_home_device_fix_status_title = 0x7f08057b;

    public static final int tv_home_device_sats = 0x7f08057c;

    public static final int tv_home_device_sats_title = 0x7f08057d;

    public static final int tv_home_point_code = 0x7f08057e;

    public static final int tv_home_point_code_type = 0x7f08057f;

    public static final int tv_home_point_last = 0x7f080580;

    public static final int tv_home_point_project = 0x7f080581;

    public static final int tv_home_position_2d_dist = 0x7f080582;

    public static final int tv_home_position_alt = 0x7f080583;

    public static final int tv_home_position_alt_title = 0x7f080584;

    public static final int tv_home_position_h = 0x7f080585;

    public static final int tv_home_position_lat = 0x7f080586;

    public static final int tv_home_position_lat_title = 0x7f080587;

    public static final int tv_home_position_lon = 0x7f080588;

    public static final int tv_home_position_lon_title = 0x7f080589;

    public static final int tv_home_position_z_dist = 0x7f08058a;

    public static final int tv_item_caster_host = 0x7f08058b;

    public static final int tv_item_caster_login = 0x7f08058c;

    public static final int tv_item_caster_password = 0x7f08058d;

    public static final int tv_item_caster_port = 0x7f08058e;

    public static final int tv_item_device_fw = 0x7f08058f;

    public static final int tv_item_device_sn = 0x7f080590;

    public static final int tv_item_file_length = 0x7f080591;

    public static final int tv_item_file_name = 0x7f080592;

    public static final int tv_item_firmware_update_name = 0x7f080593;

    public static final int tv_item_imported_dxf_layers = 0x7f080594;

    public static final int tv_item_imported_dxf_points = 0x7f080595;

    public static final int tv_item_imported_dxf_title = 0x7f080596;

    public static final int tv_item_main = 0x7f080597;

    public static final int tv_item_point_alt = 0x7f080598;

    public static final int tv_item_point_alt_title = 0x7f080599;

    public static final int tv_item_point_h = 0x7f08059a;

    public static final int tv_item_point_h_title = 0x7f08059b;

    public static final int tv_item_point_lat = 0x7f08059c;

    public static final int tv_item_point_lat_title = 0x7f08059d;

    public static final int tv_item_point_lon = 0x7f08059e;

    public static final int tv_item_point_lon_title = 0x7f08059f;

    public static final int tv_item_point_name = 0x7f0805a0;

    public static final int tv_item_point_object_alt = 0x7f0805a1;

    public static final int tv_item_point_object_alt_title = 0x7f0805a2;

    public static final int tv_item_point_object_lat = 0x7f0805a3;

    public static final int tv_item_point_object_lat_title = 0x7f0805a4;

    public static final int tv_item_point_object_lon = 0x7f0805a5;

    public static final int tv_item_point_object_lon_title = 0x7f0805a6;

    public static final int tv_item_point_object_name = 0x7f0805a7;

    public static final int tv_item_point_time = 0x7f0805a8;

    public static final int tv_item_project_files = 0x7f0805a9;

    public static final int tv_item_project_last_modified = 0x7f0805aa;

    public static final int tv_item_project_name = 0x7f0805ab;

    public static final int tv_item_project_uri = 0x7f0805ac;

    public static final int tv_item_scan_mac = 0x7f0805ad;

    public static final int tv_item_scan_name = 0x7f0805ae;

    public static final int tv_item_scan_rssi = 0x7f0805af;

    public static final int tv_kinematic_commands = 0x7f0805b0;

    public static final int tv_kinematic_file_name = 0x7f0805b1;

    public static final int tv_kinematic_file_size = 0x7f0805b2;

    public static final int tv_kinematic_file_size_title = 0x7f0805b3;

    public static final int tv_kinematic_file_time = 0x7f0805b4;

    public static final int tv_kinematic_file_time_title = 0x7f0805b5;

    public static final int tv_kinematic_file_title = 0x7f0805b6;

    public static final int tv_local_ntrip_external_host = 0x7f0805b7;

    public static final int tv_local_ntrip_flow = 0x7f0805b8;

    public static final int tv_local_ntrip_host = 0x7f0805b9;

    public static final int tv_local_ntrip_mountpoint = 0x7f0805ba;

    public static final int tv_local_ntrip_port = 0x7f0805bb;

    public static final int tv_local_ntrip_status = 0x7f0805bc;

    public static final int tv_local_ntrip_status_title = 0x7f0805bd;

    public static final int tv_main_connection_alt = 0x7f0805be;

    public static final int tv_main_connection_diff = 0x7f0805bf;

    public static final int tv_main_connection_diff_age = 0x7f0805c0;

    public static final int tv_main_connection_distance = 0x7f0805c1;

    public static final int tv_main_connection_distances = 0x7f0805c2;

    public static final int tv_main_connection_fix = 0x7f0805c3;

    public static final int tv_main_connection_height_offset = 0x7f0805c4;

    public static final int tv_main_connection_last_point = 0x7f0805c5;

    public static final int tv_main_connection_lat = 0x7f0805c6;

    public static final int tv_main_connection_lon = 0x7f0805c7;

    public static final int tv_main_connection_project = 0x7f0805c8;

    public static final int tv_main_connection_sats = 0x7f0805c9;

    public static final int tv_main_connection_sn = 0x7f0805ca;

    public static final int tv_main_connection_stream = 0x7f0805cb;

    public static final int tv_main_distance_title = 0x7f0805cc;

    public static final int tv_main_info_antenna_offset = 0x7f0805cd;

    public static final int tv_main_info_code = 0x7f0805ce;

    public static final int tv_main_info_last_point = 0x7f0805cf;

    public static final int tv_main_info_project_name = 0x7f0805d0;

    public static final int tv_main_rtcm_modem_speed = 0x7f0805d1;

    public static final int tv_main_rtcm_modem_speed2 = 0x7f0805d2;

    public static final int tv_main_version = 0x7f0805d3;

    public static final int tv_mock_caster_distance = 0x7f0805d4;

    public static final int tv_mock_caster_packages = 0x7f0805d5;

    public static final int tv_mock_caster_received = 0x7f0805d6;

    public static final int tv_mock_height_offset = 0x7f0805d7;

    public static final int tv_mock_selected_caster = 0x7f0805d8;

    public static final int tv_mock_status_altitude = 0x7f0805d9;

    public static final int tv_mock_status_fix = 0x7f0805da;

    public static final int tv_mock_status_latitude = 0x7f0805db;

    public static final int tv_mock_status_longtitude = 0x7f0805dc;

    public static final int tv_ntrip_file_name = 0x7f0805dd;

    public static final int tv_ntrip_file_size = 0x7f0805de;

    public static final int tv_ntrip_file_size_title = 0x7f0805df;

    public static final int tv_ntrip_file_time = 0x7f0805e0;

    public static final int tv_ntrip_file_time_title = 0x7f0805e1;

    public static final int tv_ntrip_file_title = 0x7f0805e2;

    public static final int tv_ntrip_host = 0x7f0805e3;

    public static final int tv_ntrip_mountpoint = 0x7f0805e4;

    public static final int tv_ntrip_point_data_alt = 0x7f0805e5;

    public static final int tv_ntrip_point_data_alt_title = 0x7f0805e6;

    public static final int tv_ntrip_point_data_base_alt = 0x7f0805e7;

    public static final int tv_ntrip_point_data_base_alt_title = 0x7f0805e8;

    public static final int tv_ntrip_point_data_base_east = 0x7f0805e9;

    public static final int tv_ntrip_point_data_base_east_title = 0x7f0805ea;

    public static final int tv_ntrip_point_data_base_height = 0x7f0805eb;

    public static final int tv_ntrip_point_data_base_height_title = 0x7f0805ec;

    public static final int tv_ntrip_point_data_base_lat = 0x7f0805ed;

    public static final int tv_ntrip_point_data_base_lat_title = 0x7f0805ee;

    public static final int tv_ntrip_point_data_base_lon = 0x7f0805ef;

    public static final int tv_ntrip_point_data_base_lon_title = 0x7f0805f0;

    public static final int tv_ntrip_point_data_base_north = 0x7f0805f1;

    public static final int tv_ntrip_point_data_base_north_title = 0x7f0805f2;

    public static final int tv_ntrip_point_data_east = 0x7f0805f3;

    public static final int tv_ntrip_point_data_east_title = 0x7f0805f4;

    public static final int tv_ntrip_point_data_gps_time = 0x7f0805f5;

    public static final int tv_ntrip_point_data_gps_time_title = 0x7f0805f6;

    public static final int tv_ntrip_point_data_height = 0x7f0805f7;

    public static final int tv_ntrip_point_data_height_title = 0x7f0805f8;

    public static final int tv_ntrip_point_data_lat = 0x7f0805f9;

    public static final int tv_ntrip_point_data_lat_title = 0x7f0805fa;

    public static final int tv_ntrip_point_data_lon = 0x7f0805fb;

    public static final int tv_ntrip_point_data_lon_title = 0x7f0805fc;

    public static final int tv_ntrip_point_data_name = 0x7f0805fd;

    public static final int tv_ntrip_point_data_north = 0x7f0805fe;

    public static final int tv_ntrip_point_data_north_title = 0x7f0805ff;

    public static final int tv_ntrip_point_data_offset = 0x7f080600;

    public static final int tv_ntrip_point_data_offset_title = 0x7f080601;

    public static final int tv_ntrip_point_proj_name = 0x7f080602;

    public static final int tv_ntrip_point_proj_name_title = 0x7f080603;

    public static final int tv_ntrip_sent = 0x7f080604;

    public static final int tv_ntrip_sent_title = 0x7f080605;

    public static final int tv_photo_record_time = 0x7f080606;

    public static final int tv_project_point_main_title = 0x7f080607;

    public static final int tv_project_settings_code_style = 0x7f080608;

    public static final int tv_project_settings_fix_capture = 0x7f080609;

    public static final int tv_project_settings_icon_color_title = 0x7f08060a;

    public static final int tv_project_settings_icon_title = 0x7f08060b;

    public static final int tv_project_settings_name = 0x7f08060c;

    public static final int tv_project_settings_tile_server = 0x7f08060d;

    public static final int tv_projection_geoid_status = 0x7f08060e;

    public static final int tv_projection_hrms_status = 0x7f08060f;

    public static final int tv_projection_item_name = 0x7f080610;

    public static final int tv_projection_name = 0x7f080611;

    public static final int tv_projection_seven_params_status = 0x7f080612;

    public static final int tv_projection_source_ellipsoid = 0x7f080613;

    public static final int tv_projection_target_ellipsoid = 0x7f080614;

    public static final int tv_projection_test_height_result = 0x7f080615;

    public static final int tv_projection_test_latitude_result = 0x7f080616;

    public static final int tv_projection_test_longitude_result = 0x7f080617;

    public static final int tv_projection_vrms_status = 0x7f080618;

    public static final int tv_record_time = 0x7f080619;

    public static final int tv_ref_station_alt = 0x7f08061a;

    public static final int tv_ref_station_base_alt = 0x7f08061b;

    public static final int tv_ref_station_base_east = 0x7f08061c;

    public static final int tv_ref_station_base_height = 0x7f08061d;

    public static final int tv_ref_station_base_lat = 0x7f08061e;

    public static final int tv_ref_station_base_lon = 0x7f08061f;

    public static final int tv_ref_station_base_north = 0x7f080620;

    public static final int tv_ref_station_baseline = 0x7f080621;

    public static final int tv_ref_station_clients = 0x7f080622;

    public static final int tv_ref_station_created_at = 0x7f080623;

    public static final int tv_ref_station_distance = 0x7f080624;

    public static final int tv_ref_station_east = 0x7f080625;

    public static final int tv_ref_station_edited_at = 0x7f080626;

    public static final int tv_ref_station_fix = 0x7f080627;

    public static final int tv_ref_station_h = 0x7f080628;

    public static final int tv_ref_station_height = 0x7f080629;

    public static final int tv_ref_station_info_mountpoint = 0x7f08062a;

    public static final int tv_ref_station_lat = 0x7f08062b;

    public static final int tv_ref_station_lon = 0x7f08062c;

    public static final int tv_ref_station_north = 0x7f08062d;

    public static final int tv_ref_station_rtcm1006 = 0x7f08062e;

    public static final int tv_ref_station_rtcm1033 = 0x7f08062f;

    public static final int tv_ref_station_rtcm1075 = 0x7f080630;

    public static final int tv_ref_station_rtcm1085 = 0x7f080631;

    public static final int tv_ref_station_rtcm1095 = 0x7f080632;

    public static final int tv_ref_station_rtcm1125 = 0x7f080633;

    public static final int tv_ref_station_rtcm1230 = 0x7f080634;

    public static final int tv_ref_station_uptime = 0x7f080635;

    public static final int tv_static_file_name = 0x7f080636;

    public static final int tv_static_file_size = 0x7f080637;

    public static final int tv_static_file_size_title = 0x7f080638;

    public static final int tv_static_file_time = 0x7f080639;

    public static final int tv_static_file_time_title = 0x7f08063a;

    public static final int tv_static_file_title = 0x7f08063b;

    public static final int tv_static_sats_bei_count = 0x7f08063c;

    public static final int tv_static_sats_gal_count = 0x7f08063d;

    public static final int tv_static_sats_glo_count = 0x7f08063e;

    public static final int tv_static_sats_gps_count = 0x7f08063f;

    public static final int tv_survey_code_item_title = 0x7f080640;

    public static final int tv_survey_code_type = 0x7f080641;

    public static final int tv_survey_code_type_title = 0x7f080642;

    public static final int tv_survey_countdown = 0x7f080643;

    public static final int tv_survey_layers_title = 0x7f080644;

    public static final int tv_survey_object_info = 0x7f080645;

    public static final int tv_survey_object_info_description = 0x7f080646;

    public static final int tv_tile_orto_max_zoom = 0x7f080647;

    public static final int tv_tile_orto_max_zoom_title = 0x7f080648;

    public static final int tv_tile_server_item_name = 0x7f080649;

    public static final int tv_update_changelog = 0x7f08064a;

    public static final int tv_update_current_fw = 0x7f08064b;

    public static final int tv_update_description = 0x7f08064c;

    public static final int tv_update_title = 0x7f08064d;

    public static final int tv_user_ban_at = 0x7f08064e;

    public static final int tv_user_created_at = 0x7f08064f;

    public static final int tv_user_name = 0x7f080650;

    public static final int tv_user_space = 0x7f080651;

    public static final int tv_user_space_used = 0x7f080652;

    public static final int tv_user_storage = 0x7f080653;

    public static final int tv_user_sync_at = 0x7f080654;

    public static final int tv_user_telegram_id = 0x7f080655;

    public static final int tv_user_updated_at = 0x7f080656;

    public static final int updateDialog = 0x7f08065b;

    public static final int updateFragment = 0x7f08065c;

    public static final int updateInstallFragment = 0x7f08065d;

    public static final int userFragment = 0x7f08065f;

    public static final int user_graph = 0x7f080660;

    public static final int v_device_connection = 0x7f080661;

    public static final int v_device_divider = 0x7f080662;

    public static final int v_device_ntrip_divider = 0x7f080663;

    public static final int v_device_status_divider = 0x7f080664;

    public static final int v_factory_reset_connection = 0x7f080665;

    public static final int v_kinematic_connection = 0x7f080666;

    public static final int v_local_ntrip_connection = 0x7f080667;

    public static final int v_main_device = 0x7f080668;

    public static final int v_mock_connection = 0x7f080669;

    public static final int v_ntrip_connection = 0x7f08066a;

    public static final int v_points_record_connection = 0x7f08066b;

    public static final int v_ppp_connection = 0x7f08066c;

    public static final int v_project_settings_divider = 0x7f08066d;

    public static final int v_project_settings_divider1 = 0x7f08066e;

    public static final int v_project_settings_divider2 = 0x7f08066f;

    public static final int v_project_settings_divider3 = 0x7f080670;

    public static final int v_project_settings_divider4 = 0x7f080671;

    public static final int v_project_settings_divider5 = 0x7f080672;

    public static final int v_project_settings_divider6 = 0x7f080673;

    public static final int v_project_settings_divider6_5 = 0x7f080674;

    public static final int v_project_settings_divider7 = 0x7f080675;

    public static final int v_project_settings_divider8 = 0x7f080676;

    public static final int v_radio_connection = 0x7f080677;

    public static final int v_radio_frequency = 0x7f080678;

    public static final int v_radio_rtcm = 0x7f080679;

    public static final int v_radio_transmit_fix = 0x7f08067a;

    public static final int v_settings_divider1 = 0x7f08067b;

    public static final int v_settings_divider2 = 0x7f08067c;

    public static final int v_settings_divider3 = 0x7f08067d;

    public static final int v_settings_divider4 = 0x7f08067e;

    public static final int v_settings_divider5 = 0x7f08067f;

    public static final int v_survey_codes_slide_panel = 0x7f080680;

    public static final int v_update_connection = 0x7f080681;

    public static final int v_update_connection_install = 0x7f080682;

    public static final int vp_radio = 0x7f08068c;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main = 0x7f0b001c;

    public static final int dialog_add_caster = 0x7f0b002f;

    public static final int dialog_add_point_prefix = 0x7f0b0030;

    public static final int dialog_add_points = 0x7f0b0031;

    public static final int dialog_caster_info = 0x7f0b0033;

    public static final int dialog_code_type = 0x7f0b0034;

    public static final int dialog_edit_code = 0x7f0b0036;

    public static final int dialog_edit_points = 0x7f0b0037;

    public static final int dialog_geoid_download = 0x7f0b0038;

    public static final int dialog_height_offset = 0x7f0b0039;

    public static final int dialog_point_info = 0x7f0b003b;

    public static final int dialog_point_record_info = 0x7f0b003c;

    public static final int dialog_project_point_info = 0x7f0b003d;

    public static final int dialog_project_settings_code_style = 0x7f0b003e;

    public static final int dialog_project_settings_fix = 0x7f0b003f;

    public static final int dialog_project_settings_icon = 0x7f0b0040;

    public static final int dialog_project_settings_name = 0x7f0b0041;

    public static final int dialog_project_settings_record_time = 0x7f0b0042;

    public static final int dialog_ref_station = 0x7f0b0043;

    public static final int dialog_survey_layers = 0x7f0b0044;

    public static final int dialog_survey_object_info = 0x7f0b0045;

    public static final int dialog_tile_server_action = 0x7f0b0046;

    public static final int dialog_update = 0x7f0b0047;

    public static final int fragment_about = 0x7f0b0048;

    public static final int fragment_add_point = 0x7f0b0049;

    public static final int fragment_auth = 0x7f0b004a;

    public static final int fragment_auth_confirm = 0x7f0b004b;

    public static final int fragment_caster_select = 0x7f0b004c;

    public static final int fragment_casters = 0x7f0b004d;

    public static final int fragment_code_add = 0x7f0b004e;

    public static final int fragment_codes = 0x7f0b004f;

    public static final int fragment_current_projection = 0x7f0b0050;

    public static final int fragment_deshe_scanner = 0x7f0b0051;

    public static final int fragment_device = 0x7f0b0052;

    public static final int fragment_dxf_fragment = 0x7f0b0053;

    public static final int fragment_dxf_process = 0x7f0b0054;

    public static final int fragment_ellipsoid_edit = 0x7f0b0055;

    public static final int fragment_ellipsoids_list = 0x7f0b0056;

    public static final int fragment_export = 0x7f0b0057;

    public static final int fragment_factory_reset = 0x7f0b0058;

    public static final int fragment_files = 0x7f0b0059;

    public static final int fragment_geoid_edit = 0x7f0b005a;

    public static final int fragment_geoids = 0x7f0b005b;

    public static final int fragment_h_rms_edit = 0x7f0b005c;

    public static final int fragment_kinematics = 0x7f0b005d;

    public static final int fragment_local_ntrip = 0x7f0b005e;

    public static final int fragment_main = 0x7f0b005f;

    public static final int fragment_main_files = 0x7f0b0060;

    public static final int fragment_mock = 0x7f0b0061;

    public static final int fragment_mock_settings = 0x7f0b0062;

    public static final int fragment_new_survey = 0x7f0b0063;

    public static final int fragment_ntrip = 0x7f0b0064;

    public static final int fragment_ntrip_settings = 0x7f0b0065;

    public static final int fragment_point_media_view = 0x7f0b0066;

    public static final int fragment_point_record = 0x7f0b0067;

    public static final int fragment_points = 0x7f0b0068;

    public static final int fragment_points_record_list = 0x7f0b0069;

    public static final int fragment_ppp = 0x7f0b006a;

    public static final int fragment_project = 0x7f0b006b;

    public static final int fragment_project_add = 0x7f0b006c;

    public static final int fragment_project_codes_add = 0x7f0b006d;

    public static final int fragment_project_imports = 0x7f0b006e;

    public static final int fragment_project_settings = 0x7f0b006f;

    public static final int fragment_projection_edit = 0x7f0b0070;

    public static final int fragment_projection_scan = 0x7f0b0071;

    public static final int fragment_projections = 0x7f0b0072;

    public static final int fragment_projections_select = 0x7f0b0073;

    public static final int fragment_projects = 0x7f0b0074;

    public static final int fragment_projects_points = 0x7f0b0075;

    public static final int fragment_radio = 0x7f0b0076;

    public static final int fragment_radio_receive = 0x7f0b0077;

    public static final int fragment_radio_transmit = 0x7f0b0078;

    public static final int fragment_scan = 0x7f0b0079;

    public static final int fragment_settings = 0x7f0b007a;

    public static final int fragment_seven_params_edit = 0x7f0b007b;

    public static final int fragment_statics = 0x7f0b007c;

    public static final int fragment_survey = 0x7f0b007d;

    public static final int fragment_tile_server_add = 0x7f0b007e;

    public static final int fragment_tiles = 0x7f0b007f;

    public static final int fragment_update = 0x7f0b0080;

    public static final int fragment_update_install = 0x7f0b0081;

    public static final int fragment_user = 0x7f0b0082;

    public static final int fragment_v_rms_edit = 0x7f0b0083;

    public static final int item_caster = 0x7f0b0084;

    public static final int item_deshepigo = 0x7f0b0085;

    public static final int item_ellipsoid = 0x7f0b0086;

    public static final int item_file = 0x7f0b0087;

    public static final int item_firmware_update = 0x7f0b0088;

    public static final int item_geoid = 0x7f0b0089;

    public static final int item_imported_dxf = 0x7f0b008a;

    public static final int item_main = 0x7f0b008b;

    public static final int item_point = 0x7f0b008c;

    public static final int item_point_media = 0x7f0b008d;

    public static final int item_point_object = 0x7f0b008e;

    public static final int item_project = 0x7f0b008f;

    public static final int item_project_survey_code = 0x7f0b0090;

    public static final int item_projection = 0x7f0b0091;

    public static final int item_scan = 0x7f0b0092;

    public static final int item_survey_code = 0x7f0b0093;

    public static final int item_survey_code_overlay = 0x7f0b0094;

    public static final int item_tile_server = 0x7f0b0095;

    public static final int item_tile_server_disable = 0x7f0b0096;

    public static final int layout_connection = 0x7f0b0097;

    public static final int view_device = 0x7f0b00d5;

    public static final int view_file = 0x7f0b00d6;

    public static final int view_fix_coordinates = 0x7f0b00d7;

    public static final int view_radio_frequency = 0x7f0b00d8;

    public static final int view_radio_rtcm = 0x7f0b00d9;

    private layout() {}
  }

  public static final class menu {
    public static final int files_menu = 0x7f0d0000;

    public static final int geoids_menu = 0x7f0d0001;

    public static final int mock_casters_menu = 0x7f0d0002;

    public static final int mock_menu = 0x7f0d0003;

    public static final int ntrip_menu = 0x7f0d0004;

    public static final int point_record_menu = 0x7f0d0005;

    public static final int points_menu = 0x7f0d0006;

    public static final int points_records_list_menu = 0x7f0d0007;

    public static final int project_menu = 0x7f0d0008;

    public static final int projection_menu = 0x7f0d0009;

    public static final int scan_menu = 0x7f0d000a;

    public static final int tiles_menu = 0x7f0d000b;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0e0000;

    public static final int ic_launcher_round = 0x7f0e0001;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int auth_graph = 0x7f0f0000;

    public static final int currnt_projection_graph = 0x7f0f0001;

    public static final int local_ntrip_graph = 0x7f0f0002;

    public static final int main_graph = 0x7f0f0003;

    public static final int ntrip_graph = 0x7f0f0004;

    public static final int points_graph = 0x7f0f0005;

    public static final int project_projection_graph = 0x7f0f0006;

    public static final int projections_graph = 0x7f0f0007;

    public static final int user_graph = 0x7f0f0008;

    private navigation() {}
  }

  public static final class raw {
    public static final int easter = 0x7f110000;

    private raw() {}
  }

  public static final class string {
    public static final int altitude = 0x7f12001d;

    public static final int app_name = 0x7f12001f;

    public static final int channel_remote_notifications = 0x7f120034;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f120039;

    public static final int device_connect_btn = 0x7f12004e;

    public static final int files_btn = 0x7f120056;

    public static final int fragment_auth_api_error = 0x7f120063;

    public static final int fragment_auth_confirm_code_hint = 0x7f120064;

    public static final int fragment_auth_confirm_hello = 0x7f120065;

    public static final int fragment_auth_confirm_info = 0x7f120066;

    public static final int fragment_auth_confirm_title = 0x7f120067;

    public static final int fragment_auth_pidt_id_error = 0x7f120068;

    public static final int fragment_auth_pidt_login = 0x7f120069;

    public static final int fragment_auth_pidt_password_error = 0x7f12006a;

    public static final int fragment_auth_pidt_pin = 0x7f12006b;

    public static final int fragment_auth_sign_in = 0x7f12006c;

    public static final int fragment_auth_title = 0x7f12006d;

    public static final int fragment_device_altitude_title = 0x7f12006e;

    public static final int fragment_device_ant_h_title = 0x7f12006f;

    public static final int fragment_device_btn_start_rtk = 0x7f120070;

    public static final int fragment_device_btn_stop_rtk = 0x7f120071;

    public static final int fragment_device_datum_title = 0x7f120072;

    public static final int fragment_device_diff_age_title = 0x7f120073;

    public static final int fragment_device_empty = 0x7f120074;

    public static final int fragment_device_fix_status_title = 0x7f120075;

    public static final int fragment_device_gga_title = 0x7f120076;

    public static final int fragment_device_latitude_title = 0x7f120077;

    public static final int fragment_device_longitude_title = 0x7f120078;

    public static final int fragment_device_selected_caster_title = 0x7f120079;

    public static final int fragment_device_status_title = 0x7f12007a;

    public static final int fragment_device_stream_title = 0x7f12007b;

    public static final int fragment_user_ban_at = 0x7f12007c;

    public static final int fragment_user_created_at = 0x7f12007d;

    public static final int fragment_user_logout = 0x7f12007e;

    public static final int fragment_user_logout_confirmation = 0x7f12007f;

    public static final int fragment_user_space_available = 0x7f120080;

    public static final int fragment_user_space_used = 0x7f120081;

    public static final int fragment_user_storage = 0x7f120082;

    public static final int fragment_user_sync_at = 0x7f120083;

    public static final int fragment_user_telegram_id = 0x7f120084;

    public static final int fragment_user_updated_at = 0x7f120085;

    public static final int gcm_defaultSenderId = 0x7f120086;

    public static final int google_api_key = 0x7f120087;

    public static final int google_app_id = 0x7f120088;

    public static final int google_crash_reporting_api_key = 0x7f120089;

    public static final int google_storage_bucket = 0x7f12008a;

    public static final int kinematics_collect_almanac = 0x7f12008f;

    public static final int kinematics_start_record = 0x7f120090;

    public static final int kinematics_stop_record = 0x7f120091;

    public static final int latitude = 0x7f120092;

    public static final int longitude = 0x7f120093;

    public static final int m = 0x7f120094;

    public static final int mm = 0x7f1200c2;

    public static final int mock_connection = 0x7f1200c3;

    public static final int mock_host = 0x7f1200c4;

    public static final int mock_login = 0x7f1200c5;

    public static final int mock_password = 0x7f1200c6;

    public static final int mock_port = 0x7f1200c7;

    public static final int mock_start = 0x7f1200c8;

    public static final int mock_stop = 0x7f1200c9;

    public static final int mode_kinematics = 0x7f1200ca;

    public static final int mode_main_files = 0x7f1200cb;

    public static final int mode_mock = 0x7f1200cc;

    public static final int mode_ntrip = 0x7f1200cd;

    public static final int mode_ppp = 0x7f1200ce;

    public static final int mode_static = 0x7f1200cf;

    public static final int mode_unsupported = 0x7f1200d0;

    public static final int no = 0x7f120112;

    public static final int ntrip_connection = 0x7f120113;

    public static final int ntrip_fix_auto_label = 0x7f120114;

    public static final int ntrip_host = 0x7f120115;

    public static final int ntrip_login = 0x7f120116;

    public static final int ntrip_password = 0x7f120117;

    public static final int ntrip_port = 0x7f120118;

    public static final int ntrip_start_record = 0x7f120119;

    public static final int ntrip_start_stream = 0x7f12011a;

    public static final int ntrip_stop_record = 0x7f12011b;

    public static final int ntrip_stop_stream = 0x7f12011c;

    public static final int project_id = 0x7f120123;

    public static final int rtk = 0x7f120126;

    public static final int static_collect_almanac = 0x7f120134;

    public static final int static_start_gpgga = 0x7f120135;

    public static final int static_start_record = 0x7f120136;

    public static final int static_stop_gpgga = 0x7f120137;

    public static final int static_stop_record = 0x7f120138;

    public static final int telegram_auth_bot_url = 0x7f12013a;

    public static final int yes = 0x7f12013e;

    private string() {}
  }

  public static final class style {
    public static final int BottomSheetDialogStyle = 0x7f130119;

    public static final int RssiBarBase = 0x7f130145;

    public static final int RssiBar_Large = 0x7f130140;

    public static final int RssiBar_Medium = 0x7f130141;

    public static final int RssiBar_Small = 0x7f130142;

    public static final int RssiBar_XLarge = 0x7f130143;

    public static final int RssiBar_XXLarge = 0x7f130144;

    public static final int ThemeOverlay_App_RadioButton = 0x7f130271;

    public static final int ThemeOverlay_App_TextInputEditText_Outlined = 0x7f130272;

    public static final int Theme_MyApp = 0x7f130270;

    public static final int Widget_App_AlertDialog = 0x7f1302e2;

    public static final int Widget_App_AlertDialog_Title = 0x7f1302e3;

    public static final int Widget_App_Button = 0x7f1302e4;

    public static final int Widget_App_Button2 = 0x7f1302e5;

    public static final int Widget_App_CheckBox = 0x7f1302e6;

    public static final int Widget_App_DeviceButton = 0x7f1302e7;

    public static final int Widget_App_RadioButton = 0x7f1302e8;

    public static final int Widget_App_Toolbar = 0x7f1302e9;

    public static final int bottomSheetBackground = 0x7f130460;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f150000;

    public static final int data_extraction_rules = 0x7f150001;

    public static final int device_filter = 0x7f150002;

    public static final int paths = 0x7f150003;

    private xml() {}
  }
}
