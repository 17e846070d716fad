/*
 * Holds integer ids for drawable resources, each a public static final int constant, one per named
 * drawable, with no methods and no state beyond these values. Callers read a field by name and use
 * its number wherever an id is expected. Nothing is computed at run time, because every
 * initializer is a constant expression fixed when the class is compiled. The first four values are
 * plain literals and the rest are a shared base 2131230731 plus an offset, spanning 2131230727 up
 * to 2131230731 + 474 = 2131231205. Values rise from each field to the next but skip many offsets,
 * so they are distinct keys, not a dense index.
 */
package app.resources;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {
  /**
   * Each field is a static final int with a constant initializer, so other classes that read it
   * take in the value when they are compiled, and editing a number here reaches them only after
   * they are compiled again. The same property lets these fields serve as case labels in a switch.
   * That works because no two fields here share a value. This first literal, 2131230727, is the
   * smallest value in the class, four below the base 2131230731 used by the offset-style fields
   * further down.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
  public static final int abc_action_bar_item_background_material = 2131230728;
  public static final int abc_btn_borderless_material = 2131230729;
  /**
   * Last literal-valued field, 2131230730. The next field jumps to 2131230731 + 1 = 2131230732, so
   * no field in this class holds 2131230731 itself, even though that number appears in every
   * initializer below.
   */
  public static final int abc_btn_check_material = 2131230730;
  /**
   * From here each value is the base 2131230731 plus an offset. The sum is a constant expression,
   * so this field holds 2131230732 exactly as if it were written as one literal, and the split
   * into base and offset leaves no trace in the stored value.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230731 + 1;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230731 + 2;
  public static final int abc_btn_colored_material = 2131230731 + 3;
  public static final int abc_btn_default_mtrl_shape = 2131230731 + 4;
  public static final int abc_btn_radio_material = 2131230731 + 5;
  /**
   * Offset 6 is skipped: the field above sits at +5 and this one at +7. Adjacent fields therefore
   * cannot be assumed to differ by one, and stepping from one id to the next by adding one would
   * land on a value no field here holds.
   */
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230731 + 7;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230731 + 8;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230731 + 9;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230731 + 10;
  public static final int abc_cab_background_internal_bg = 2131230731 + 11;
  public static final int abc_cab_background_top_material = 2131230731 + 12;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230731 + 13;
  public static final int abc_control_background_material = 2131230731 + 14;
  public static final int abc_dialog_material_background = 2131230731 + 15;
  public static final int abc_edit_text_material = 2131230731 + 16;
  /**
   * Worked value for the base-plus-offset form: 2131230731 + 17 = 2131230748, so an int tested
   * against this field must equal that sum.
   */
  public static final int abc_ic_ab_back_material = 2131230731 + 17;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230731 + 18;
  public static final int abc_ic_clear_material = 2131230731 + 19;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230731 + 20;
  public static final int abc_ic_go_search_api_material = 2131230731 + 21;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230731 + 22;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230731 + 23;
  public static final int abc_ic_menu_overflow_material = 2131230731 + 24;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230731 + 25;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230731 + 26;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230731 + 27;
  public static final int abc_ic_search_api_material = 2131230731 + 28;
  public static final int abc_ic_star_black_16dp = 2131230731 + 29;
  public static final int abc_ic_star_black_36dp = 2131230731 + 30;
  public static final int abc_ic_star_black_48dp = 2131230731 + 31;
  public static final int abc_ic_star_half_black_16dp = 2131230731 + 32;
  public static final int abc_ic_star_half_black_36dp = 2131230731 + 33;
  public static final int abc_ic_star_half_black_48dp = 2131230731 + 34;
  public static final int abc_ic_voice_search_api_material = 2131230731 + 35;
  public static final int abc_item_background_holo_dark = 2131230731 + 36;
  public static final int abc_item_background_holo_light = 2131230731 + 37;
  public static final int abc_list_divider_material = 2131230731 + 38;
  public static final int abc_list_divider_mtrl_alpha = 2131230731 + 39;
  public static final int abc_list_focused_holo = 2131230731 + 40;
  public static final int abc_list_longpressed_holo = 2131230731 + 41;
  public static final int abc_list_pressed_holo_dark = 2131230731 + 42;
  public static final int abc_list_pressed_holo_light = 2131230731 + 43;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230731 + 44;
  public static final int abc_list_selector_background_transition_holo_light = 2131230731 + 45;
  public static final int abc_list_selector_disabled_holo_dark = 2131230731 + 46;
  public static final int abc_list_selector_disabled_holo_light = 2131230731 + 47;
  public static final int abc_list_selector_holo_dark = 2131230731 + 48;
  public static final int abc_list_selector_holo_light = 2131230731 + 49;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230731 + 50;
  public static final int abc_popup_background_mtrl_mult = 2131230731 + 51;
  public static final int abc_ratingbar_indicator_material = 2131230731 + 52;
  public static final int abc_ratingbar_material = 2131230731 + 53;
  public static final int abc_ratingbar_small_material = 2131230731 + 54;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230731 + 55;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230731 + 56;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230731 + 57;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230731 + 58;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230731 + 59;
  public static final int abc_seekbar_thumb_material = 2131230731 + 60;
  public static final int abc_seekbar_tick_mark_material = 2131230731 + 61;
  public static final int abc_seekbar_track_material = 2131230731 + 62;
  public static final int abc_spinner_mtrl_am_alpha = 2131230731 + 63;
  public static final int abc_spinner_textfield_background_material = 2131230731 + 64;
  public static final int abc_switch_thumb_material = 2131230731 + 65;
  public static final int abc_switch_track_mtrl_alpha = 2131230731 + 66;
  public static final int abc_tab_indicator_material = 2131230731 + 67;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230731 + 68;
  public static final int abc_text_cursor_material = 2131230731 + 69;
  public static final int abc_text_select_handle_left_mtrl_dark = 2131230731 + 70;
  public static final int abc_text_select_handle_left_mtrl_light = 2131230731 + 71;
  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230731 + 72;
  public static final int abc_text_select_handle_middle_mtrl_light = 2131230731 + 73;
  public static final int abc_text_select_handle_right_mtrl_dark = 2131230731 + 74;
  public static final int abc_text_select_handle_right_mtrl_light = 2131230731 + 75;
  public static final int abc_textfield_activated_mtrl_alpha = 2131230731 + 76;
  public static final int abc_textfield_default_mtrl_alpha = 2131230731 + 77;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230731 + 78;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230731 + 79;
  public static final int abc_textfield_search_material = 2131230731 + 80;
  /**
   * Closes the run of fields prefixed abc_, 84 in all. Apart from the single skip at +6, their
   * offsets run without a gap from +1 to +81.
   */
  public static final int abc_vector_test = 2131230731 + 81;
  /**
   * The offset jumps from +81 to +184, so 103 offsets in between hold no field in this class. The
   * ic_ fields start here at 2131230731 + 184 = 2131230915, with the audiotrack pair at 184 and
   * 185.
   */
  public static final int ic_audiotrack_dark = 2131230731 + 184;
  public static final int ic_audiotrack_light = 2131230731 + 185;
  /**
   * Offsets 186 to 193 hold no field here. The close pair takes 194 and 195, with the dark member
   * first at the even offset.
   */
  public static final int ic_dialog_close_dark = 2131230731 + 194;
  public static final int ic_dialog_close_light = 2131230731 + 195;
  /**
   * ic_group_collapse_NN follows offset = 196 + NN for NN from 00 to 15. For example,
   * ic_group_collapse_09 = 196 + 9 = 205, which is 2131230936. Because the series rises by one per
   * step, the member numbered n equals ic_group_collapse_00 + n, but only while the series stays
   * contiguous and in this order.
   */
  public static final int ic_group_collapse_00 = 2131230731 + 196;
  public static final int ic_group_collapse_01 = 2131230731 + 197;
  public static final int ic_group_collapse_02 = 2131230731 + 198;
  public static final int ic_group_collapse_03 = 2131230731 + 199;
  public static final int ic_group_collapse_04 = 2131230731 + 200;
  public static final int ic_group_collapse_05 = 2131230731 + 201;
  public static final int ic_group_collapse_06 = 2131230731 + 202;
  public static final int ic_group_collapse_07 = 2131230731 + 203;
  public static final int ic_group_collapse_08 = 2131230731 + 204;
  public static final int ic_group_collapse_09 = 2131230731 + 205;
  public static final int ic_group_collapse_10 = 2131230731 + 206;
  public static final int ic_group_collapse_11 = 2131230731 + 207;
  public static final int ic_group_collapse_12 = 2131230731 + 208;
  public static final int ic_group_collapse_13 = 2131230731 + 209;
  public static final int ic_group_collapse_14 = 2131230731 + 210;
  public static final int ic_group_collapse_15 = 2131230731 + 211;
  /**
   * ic_group_expand_NN continues directly after the collapse series with offset = 212 + NN, so
   * expand_00 is one past collapse_15 at 211. For example, expand_15 = 227 = 2131230958.
   */
  public static final int ic_group_expand_00 = 2131230731 + 212;
  public static final int ic_group_expand_01 = 2131230731 + 213;
  public static final int ic_group_expand_02 = 2131230731 + 214;
  public static final int ic_group_expand_03 = 2131230731 + 215;
  public static final int ic_group_expand_04 = 2131230731 + 216;
  public static final int ic_group_expand_05 = 2131230731 + 217;
  public static final int ic_group_expand_06 = 2131230731 + 218;
  public static final int ic_group_expand_07 = 2131230731 + 219;
  public static final int ic_group_expand_08 = 2131230731 + 220;
  public static final int ic_group_expand_09 = 2131230731 + 221;
  public static final int ic_group_expand_10 = 2131230731 + 222;
  public static final int ic_group_expand_11 = 2131230731 + 223;
  public static final int ic_group_expand_12 = 2131230731 + 224;
  public static final int ic_group_expand_13 = 2131230731 + 225;
  public static final int ic_group_expand_14 = 2131230731 + 226;
  public static final int ic_group_expand_15 = 2131230731 + 227;
  /**
   * Offsets 228 and 229 hold no field here. The three media pairs fill 230 to 235, each with dark
   * on the even offset and light one above it, so for these pairs light = dark + 1.
   */
  public static final int ic_media_pause_dark = 2131230731 + 230;
  public static final int ic_media_pause_light = 2131230731 + 231;
  public static final int ic_media_play_dark = 2131230731 + 232;
  public static final int ic_media_play_light = 2131230731 + 233;
  public static final int ic_media_stop_dark = 2131230731 + 234;
  public static final int ic_media_stop_light = 2131230731 + 235;
  /**
   * ic_mr_button_connected_NN_dark sits at offset 236 + 2 * NN and its _light twin at the next
   * offset, for NN from 00 to 30. For example, NN = 05 gives 246 and 247, that is 2131230977 and
   * 2131230978. The last pair, NN = 30, ends at 297.
   */
  public static final int ic_mr_button_connected_00_dark = 2131230731 + 236;
  public static final int ic_mr_button_connected_00_light = 2131230731 + 237;
  public static final int ic_mr_button_connected_01_dark = 2131230731 + 238;
  public static final int ic_mr_button_connected_01_light = 2131230731 + 239;
  public static final int ic_mr_button_connected_02_dark = 2131230731 + 240;
  public static final int ic_mr_button_connected_02_light = 2131230731 + 241;
  public static final int ic_mr_button_connected_03_dark = 2131230731 + 242;
  public static final int ic_mr_button_connected_03_light = 2131230731 + 243;
  public static final int ic_mr_button_connected_04_dark = 2131230731 + 244;
  public static final int ic_mr_button_connected_04_light = 2131230731 + 245;
  public static final int ic_mr_button_connected_05_dark = 2131230731 + 246;
  public static final int ic_mr_button_connected_05_light = 2131230731 + 247;
  public static final int ic_mr_button_connected_06_dark = 2131230731 + 248;
  public static final int ic_mr_button_connected_06_light = 2131230731 + 249;
  public static final int ic_mr_button_connected_07_dark = 2131230731 + 250;
  public static final int ic_mr_button_connected_07_light = 2131230731 + 251;
  public static final int ic_mr_button_connected_08_dark = 2131230731 + 252;
  public static final int ic_mr_button_connected_08_light = 2131230731 + 253;
  public static final int ic_mr_button_connected_09_dark = 2131230731 + 254;
  public static final int ic_mr_button_connected_09_light = 2131230731 + 255;
  public static final int ic_mr_button_connected_10_dark = 2131230731 + 256;
  public static final int ic_mr_button_connected_10_light = 2131230731 + 257;
  public static final int ic_mr_button_connected_11_dark = 2131230731 + 258;
  public static final int ic_mr_button_connected_11_light = 2131230731 + 259;
  public static final int ic_mr_button_connected_12_dark = 2131230731 + 260;
  public static final int ic_mr_button_connected_12_light = 2131230731 + 261;
  public static final int ic_mr_button_connected_13_dark = 2131230731 + 262;
  public static final int ic_mr_button_connected_13_light = 2131230731 + 263;
  public static final int ic_mr_button_connected_14_dark = 2131230731 + 264;
  public static final int ic_mr_button_connected_14_light = 2131230731 + 265;
  public static final int ic_mr_button_connected_15_dark = 2131230731 + 266;
  public static final int ic_mr_button_connected_15_light = 2131230731 + 267;
  public static final int ic_mr_button_connected_16_dark = 2131230731 + 268;
  public static final int ic_mr_button_connected_16_light = 2131230731 + 269;
  public static final int ic_mr_button_connected_17_dark = 2131230731 + 270;
  public static final int ic_mr_button_connected_17_light = 2131230731 + 271;
  public static final int ic_mr_button_connected_18_dark = 2131230731 + 272;
  public static final int ic_mr_button_connected_18_light = 2131230731 + 273;
  public static final int ic_mr_button_connected_19_dark = 2131230731 + 274;
  public static final int ic_mr_button_connected_19_light = 2131230731 + 275;
  public static final int ic_mr_button_connected_20_dark = 2131230731 + 276;
  public static final int ic_mr_button_connected_20_light = 2131230731 + 277;
  public static final int ic_mr_button_connected_21_dark = 2131230731 + 278;
  public static final int ic_mr_button_connected_21_light = 2131230731 + 279;
  public static final int ic_mr_button_connected_22_dark = 2131230731 + 280;
  public static final int ic_mr_button_connected_22_light = 2131230731 + 281;
  public static final int ic_mr_button_connected_23_dark = 2131230731 + 282;
  public static final int ic_mr_button_connected_23_light = 2131230731 + 283;
  public static final int ic_mr_button_connected_24_dark = 2131230731 + 284;
  public static final int ic_mr_button_connected_24_light = 2131230731 + 285;
  public static final int ic_mr_button_connected_25_dark = 2131230731 + 286;
  public static final int ic_mr_button_connected_25_light = 2131230731 + 287;
  public static final int ic_mr_button_connected_26_dark = 2131230731 + 288;
  public static final int ic_mr_button_connected_26_light = 2131230731 + 289;
  public static final int ic_mr_button_connected_27_dark = 2131230731 + 290;
  public static final int ic_mr_button_connected_27_light = 2131230731 + 291;
  public static final int ic_mr_button_connected_28_dark = 2131230731 + 292;
  public static final int ic_mr_button_connected_28_light = 2131230731 + 293;
  public static final int ic_mr_button_connected_29_dark = 2131230731 + 294;
  public static final int ic_mr_button_connected_29_light = 2131230731 + 295;
  public static final int ic_mr_button_connected_30_dark = 2131230731 + 296;
  public static final int ic_mr_button_connected_30_light = 2131230731 + 297;
  /**
   * ic_mr_button_connecting_NN uses the same pairing and starts where the connected series stops:
   * dark at 298 + 2 * NN and light at 299 + 2 * NN. So NN = 12 gives 322 and 323, and NN = 30 ends
   * at 359. Together the two series fill 236 to 359 without a gap, 124 fields.
   */
  public static final int ic_mr_button_connecting_00_dark = 2131230731 + 298;
  public static final int ic_mr_button_connecting_00_light = 2131230731 + 299;
  public static final int ic_mr_button_connecting_01_dark = 2131230731 + 300;
  public static final int ic_mr_button_connecting_01_light = 2131230731 + 301;
  public static final int ic_mr_button_connecting_02_dark = 2131230731 + 302;
  public static final int ic_mr_button_connecting_02_light = 2131230731 + 303;
  public static final int ic_mr_button_connecting_03_dark = 2131230731 + 304;
  public static final int ic_mr_button_connecting_03_light = 2131230731 + 305;
  public static final int ic_mr_button_connecting_04_dark = 2131230731 + 306;
  public static final int ic_mr_button_connecting_04_light = 2131230731 + 307;
  public static final int ic_mr_button_connecting_05_dark = 2131230731 + 308;
  public static final int ic_mr_button_connecting_05_light = 2131230731 + 309;
  public static final int ic_mr_button_connecting_06_dark = 2131230731 + 310;
  public static final int ic_mr_button_connecting_06_light = 2131230731 + 311;
  public static final int ic_mr_button_connecting_07_dark = 2131230731 + 312;
  public static final int ic_mr_button_connecting_07_light = 2131230731 + 313;
  public static final int ic_mr_button_connecting_08_dark = 2131230731 + 314;
  public static final int ic_mr_button_connecting_08_light = 2131230731 + 315;
  public static final int ic_mr_button_connecting_09_dark = 2131230731 + 316;
  public static final int ic_mr_button_connecting_09_light = 2131230731 + 317;
  public static final int ic_mr_button_connecting_10_dark = 2131230731 + 318;
  public static final int ic_mr_button_connecting_10_light = 2131230731 + 319;
  public static final int ic_mr_button_connecting_11_dark = 2131230731 + 320;
  public static final int ic_mr_button_connecting_11_light = 2131230731 + 321;
  public static final int ic_mr_button_connecting_12_dark = 2131230731 + 322;
  public static final int ic_mr_button_connecting_12_light = 2131230731 + 323;
  public static final int ic_mr_button_connecting_13_dark = 2131230731 + 324;
  public static final int ic_mr_button_connecting_13_light = 2131230731 + 325;
  public static final int ic_mr_button_connecting_14_dark = 2131230731 + 326;
  public static final int ic_mr_button_connecting_14_light = 2131230731 + 327;
  public static final int ic_mr_button_connecting_15_dark = 2131230731 + 328;
  public static final int ic_mr_button_connecting_15_light = 2131230731 + 329;
  public static final int ic_mr_button_connecting_16_dark = 2131230731 + 330;
  public static final int ic_mr_button_connecting_16_light = 2131230731 + 331;
  public static final int ic_mr_button_connecting_17_dark = 2131230731 + 332;
  public static final int ic_mr_button_connecting_17_light = 2131230731 + 333;
  public static final int ic_mr_button_connecting_18_dark = 2131230731 + 334;
  public static final int ic_mr_button_connecting_18_light = 2131230731 + 335;
  public static final int ic_mr_button_connecting_19_dark = 2131230731 + 336;
  public static final int ic_mr_button_connecting_19_light = 2131230731 + 337;
  public static final int ic_mr_button_connecting_20_dark = 2131230731 + 338;
  public static final int ic_mr_button_connecting_20_light = 2131230731 + 339;
  public static final int ic_mr_button_connecting_21_dark = 2131230731 + 340;
  public static final int ic_mr_button_connecting_21_light = 2131230731 + 341;
  public static final int ic_mr_button_connecting_22_dark = 2131230731 + 342;
  public static final int ic_mr_button_connecting_22_light = 2131230731 + 343;
  public static final int ic_mr_button_connecting_23_dark = 2131230731 + 344;
  public static final int ic_mr_button_connecting_23_light = 2131230731 + 345;
  public static final int ic_mr_button_connecting_24_dark = 2131230731 + 346;
  public static final int ic_mr_button_connecting_24_light = 2131230731 + 347;
  public static final int ic_mr_button_connecting_25_dark = 2131230731 + 348;
  public static final int ic_mr_button_connecting_25_light = 2131230731 + 349;
  public static final int ic_mr_button_connecting_26_dark = 2131230731 + 350;
  public static final int ic_mr_button_connecting_26_light = 2131230731 + 351;
  public static final int ic_mr_button_connecting_27_dark = 2131230731 + 352;
  public static final int ic_mr_button_connecting_27_light = 2131230731 + 353;
  public static final int ic_mr_button_connecting_28_dark = 2131230731 + 354;
  public static final int ic_mr_button_connecting_28_light = 2131230731 + 355;
  public static final int ic_mr_button_connecting_29_dark = 2131230731 + 356;
  public static final int ic_mr_button_connecting_29_light = 2131230731 + 357;
  public static final int ic_mr_button_connecting_30_dark = 2131230731 + 358;
  public static final int ic_mr_button_connecting_30_light = 2131230731 + 359;
  /**
   * The disabled and disconnected pairs keep the same layout, with dark at the even offset 360 or
   * 362 and light one above it. They end at 363 = 2131231094.
   */
  public static final int ic_mr_button_disabled_dark = 2131230731 + 360;
  public static final int ic_mr_button_disabled_light = 2131230731 + 361;
  public static final int ic_mr_button_disconnected_dark = 2131230731 + 362;
  public static final int ic_mr_button_disconnected_light = 2131230731 + 363;
  /**
   * ic_mr_button_grey at +364 has no dark or light twin. The next field jumps to +374, leaving 365
   * through 373 without a field here.
   */
  public static final int ic_mr_button_grey = 2131230731 + 364;
  /**
   * In this group the pairing breaks: speaker_dark is 374 but speaker_light is 377, with the two
   * speaker_group fields between them at 375 and 376. So light = dark + 1 cannot be assumed for
   * every pair, although the tv pair at 378 and 379 does follow it.
   */
  public static final int ic_vol_type_speaker_dark = 2131230731 + 374;
  public static final int ic_vol_type_speaker_group_dark = 2131230731 + 375;
  public static final int ic_vol_type_speaker_group_light = 2131230731 + 376;
  public static final int ic_vol_type_speaker_light = 2131230731 + 377;
  public static final int ic_vol_type_tv_dark = 2131230731 + 378;
  public static final int ic_vol_type_tv_light = 2131230731 + 379;
  /**
   * Offsets 380 to 383 hold no field here. The mr_ fields then run contiguously from 384 to 403.
   * Each is part of a dark/light pair at even/odd offsets, except mr_group_collapse and
   * mr_group_expand at 394 and 395, which carry no such suffix.
   */
  public static final int mr_button_connected_dark = 2131230731 + 384;
  public static final int mr_button_connected_light = 2131230731 + 385;
  public static final int mr_button_connecting_dark = 2131230731 + 386;
  public static final int mr_button_connecting_light = 2131230731 + 387;
  public static final int mr_button_dark = 2131230731 + 388;
  public static final int mr_button_light = 2131230731 + 389;
  public static final int mr_dialog_close_dark = 2131230731 + 390;
  public static final int mr_dialog_close_light = 2131230731 + 391;
  public static final int mr_dialog_material_background_dark = 2131230731 + 392;
  public static final int mr_dialog_material_background_light = 2131230731 + 393;
  public static final int mr_group_collapse = 2131230731 + 394;
  public static final int mr_group_expand = 2131230731 + 395;
  public static final int mr_media_pause_dark = 2131230731 + 396;
  public static final int mr_media_pause_light = 2131230731 + 397;
  public static final int mr_media_play_dark = 2131230731 + 398;
  public static final int mr_media_play_light = 2131230731 + 399;
  public static final int mr_media_stop_dark = 2131230731 + 400;
  public static final int mr_media_stop_light = 2131230731 + 401;
  /**
   * Last mr_ field, 2131230731 + 403 = 2131231134. Offsets 404 to 408 hold no field here.
   */
  public static final int mr_vol_type_audiotrack_dark = 2131230731 + 402;
  public static final int mr_vol_type_audiotrack_light = 2131230731 + 403;
  /**
   * The notification_ and notify_ fields take the contiguous block 409 to 420, twelve values, with
   * no dark/light pairing among them.
   */
  public static final int notification_action_background = 2131230731 + 409;
  public static final int notification_bg = 2131230731 + 410;
  public static final int notification_bg_low = 2131230731 + 411;
  public static final int notification_bg_low_normal = 2131230731 + 412;
  public static final int notification_bg_low_pressed = 2131230731 + 413;
  public static final int notification_bg_normal = 2131230731 + 414;
  public static final int notification_bg_normal_pressed = 2131230731 + 415;
  public static final int notification_icon_background = 2131230731 + 416;
  public static final int notification_template_icon_bg = 2131230731 + 417;
  public static final int notification_template_icon_low_bg = 2131230731 + 418;
  public static final int notification_tile_bg = 2131230731 + 419;
  public static final int notify_panel_notification_icon_bg = 2131230731 + 420;
  /**
   * Offsets 421 to 472 hold no field before the tooltip pair. tooltip_frame_dark sits at offset
   * 473, which is odd, so unlike the mr_ pairs the dark member here takes the odd offset and light
   * takes the even one above it. The dark value is 2131231204.
   */
  public static final int tooltip_frame_dark = 2131230731 + 473;
  /**
   * Largest value in the class, 2131230731 + 474 = 2131231205, well below Integer.MAX_VALUE
   * (2147483647), so none of the sums overflow int. A field added after this one keeps every value
   * distinct only if its offset is not already used above.
   */
  public static final int tooltip_frame_light = 2131230731 + 474;
}
