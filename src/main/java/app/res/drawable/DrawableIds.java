/*
 * Maps fixed names to int identifier constants, one public static final field per name, with no
 * methods or state beyond these values. Every value shares the upper half 0x7F07, and the lower
 * half strictly rises in declaration order, so no two names share an id. The constants are
 * compile-time constants, so Java copies their values into the classes that read them, and
 * changing a value here takes effect elsewhere only after those classes are recompiled too.
 */
package app.res.drawable;

/**
 * Holds only static constants and is final, so it cannot be subclassed; callers read the fields
 * directly. Because each value is a constant expression and all values differ, they can serve as
 * case labels in a single switch without a duplicate-label compile error.
 */
public final class DrawableIds
{
	/**
	 * The abc_ names form one unbroken run from 0x7F070006 to 0x7F07005B, each id exactly one
	 * above the previous, 86 entries in all.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7F070006;
	public static final int abc_action_bar_item_background_material = 0x7F070007;
	public static final int abc_btn_borderless_material = 0x7F070008;
	public static final int abc_btn_check_material = 0x7F070009;
	/**
	 * A name and its _anim variant are separate constants with adjacent values, here 0x7F070009
	 * and 0x7F07000A, so code must pick the one it needs rather than treat them as
	 * interchangeable.
	 */
	public static final int abc_btn_check_material_anim = 0x7F07000A;
	/**
	 * The numeric suffixes belong to the names only; the ids themselves still just count up by
	 * one, from 0x7F07000B to 0x7F07000C.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7F07000B;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7F07000C;
	public static final int abc_btn_colored_material = 0x7F07000D;
	public static final int abc_btn_default_mtrl_shape = 0x7F07000E;
	public static final int abc_btn_radio_material = 0x7F07000F;
	public static final int abc_btn_radio_material_anim = 0x7F070010;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F070011;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F070012;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F070013;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F070014;
	public static final int abc_cab_background_internal_bg = 0x7F070015;
	public static final int abc_cab_background_top_material = 0x7F070016;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7F070017;
	public static final int abc_control_background_material = 0x7F070018;
	public static final int abc_dialog_material_background = 0x7F070019;
	public static final int abc_edit_text_material = 0x7F07001A;
	public static final int abc_ic_ab_back_material = 0x7F07001B;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F07001C;
	public static final int abc_ic_clear_material = 0x7F07001D;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F07001E;
	public static final int abc_ic_go_search_api_material = 0x7F07001F;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F070020;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F070021;
	public static final int abc_ic_menu_overflow_material = 0x7F070022;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F070023;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F070024;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7F070025;
	public static final int abc_ic_search_api_material = 0x7F070026;
	public static final int abc_ic_star_black_16dp = 0x7F070027;
	public static final int abc_ic_star_black_36dp = 0x7F070028;
	public static final int abc_ic_star_black_48dp = 0x7F070029;
	public static final int abc_ic_star_half_black_16dp = 0x7F07002A;
	public static final int abc_ic_star_half_black_36dp = 0x7F07002B;
	public static final int abc_ic_star_half_black_48dp = 0x7F07002C;
	public static final int abc_ic_voice_search_api_material = 0x7F07002D;
	public static final int abc_item_background_holo_dark = 0x7F07002E;
	public static final int abc_item_background_holo_light = 0x7F07002F;
	public static final int abc_list_divider_material = 0x7F070030;
	public static final int abc_list_divider_mtrl_alpha = 0x7F070031;
	public static final int abc_list_focused_holo = 0x7F070032;
	public static final int abc_list_longpressed_holo = 0x7F070033;
	public static final int abc_list_pressed_holo_dark = 0x7F070034;
	public static final int abc_list_pressed_holo_light = 0x7F070035;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7F070036;
	public static final int abc_list_selector_background_transition_holo_light = 0x7F070037;
	public static final int abc_list_selector_disabled_holo_dark = 0x7F070038;
	public static final int abc_list_selector_disabled_holo_light = 0x7F070039;
	public static final int abc_list_selector_holo_dark = 0x7F07003A;
	public static final int abc_list_selector_holo_light = 0x7F07003B;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F07003C;
	public static final int abc_popup_background_mtrl_mult = 0x7F07003D;
	public static final int abc_ratingbar_indicator_material = 0x7F07003E;
	public static final int abc_ratingbar_material = 0x7F07003F;
	public static final int abc_ratingbar_small_material = 0x7F070040;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F070041;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F070042;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F070043;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7F070044;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7F070045;
	public static final int abc_seekbar_thumb_material = 0x7F070046;
	public static final int abc_seekbar_tick_mark_material = 0x7F070047;
	public static final int abc_seekbar_track_material = 0x7F070048;
	public static final int abc_spinner_mtrl_am_alpha = 0x7F070049;
	public static final int abc_spinner_textfield_background_material = 0x7F07004A;
	public static final int abc_switch_thumb_material = 0x7F07004B;
	public static final int abc_switch_track_mtrl_alpha = 0x7F07004C;
	public static final int abc_tab_indicator_material = 0x7F07004D;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7F07004E;
	public static final int abc_text_cursor_material = 0x7F07004F;
	public static final int abc_text_select_handle_left_mtrl_dark = 0x7F070050;
	public static final int abc_text_select_handle_left_mtrl_light = 0x7F070051;
	public static final int abc_text_select_handle_middle_mtrl_dark = 0x7F070052;
	public static final int abc_text_select_handle_middle_mtrl_light = 0x7F070053;
	public static final int abc_text_select_handle_right_mtrl_dark = 0x7F070054;
	public static final int abc_text_select_handle_right_mtrl_light = 0x7F070055;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7F070056;
	public static final int abc_textfield_default_mtrl_alpha = 0x7F070057;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F070058;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7F070059;
	public static final int abc_textfield_search_material = 0x7F07005A;
	public static final int abc_vector_test = 0x7F07005B;
	/**
	 * The run breaks here: 0x7F07005B is followed by 0x7F07005D, so no constant in this class
	 * holds 0x7F07005C. An id therefore cannot be derived safely by adding one to a neighbour's
	 * value.
	 */
	public static final int avd_hide_password = 0x7F07005D;
	public static final int avd_show_password = 0x7F07005E;
	/**
	 * Another gap, from 0x7F07005E to 0x7F07006F; the eight btn_ constants that follow are
	 * contiguous up to 0x7F070076.
	 */
	public static final int btn_checkbox_checked_mtrl = 0x7F07006F;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F070070;
	public static final int btn_checkbox_unchecked_mtrl = 0x7F070071;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F070072;
	public static final int btn_radio_off_mtrl = 0x7F070073;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7F070074;
	public static final int btn_radio_on_mtrl = 0x7F070075;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7F070076;
	/**
	 * Jumps from 0x7F070076 to 0x7F07009A, starting a contiguous run of six design_ values ending
	 * at 0x7F07009F.
	 */
	public static final int design_bottom_navigation_item_background = 0x7F07009A;
	public static final int design_fab_background = 0x7F07009B;
	public static final int design_ic_visibility = 0x7F07009C;
	public static final int design_ic_visibility_off = 0x7F07009D;
	public static final int design_password_eye = 0x7F07009E;
	public static final int design_snackbar_background = 0x7F07009F;
	/**
	 * These two ids stand alone, 0x7F0700B2 and 0x7F0700BE, with nothing in this class between or
	 * beside them.
	 */
	public static final int ic_clock_black_24dp = 0x7F0700B2;
	public static final int ic_keyboard_black_24dp = 0x7F0700BE;
	/**
	 * Four contiguous values, 0x7F0700C5 through 0x7F0700C8.
	 */
	public static final int ic_mtrl_checked_circle = 0x7F0700C5;
	public static final int ic_mtrl_chip_checked_black = 0x7F0700C6;
	public static final int ic_mtrl_chip_checked_circle = 0x7F0700C7;
	public static final int ic_mtrl_chip_close_circle = 0x7F0700C8;
	/**
	 * Ten contiguous material_ values, 0x7F0700EC through 0x7F0700F5, then 0x7F0700F6 is skipped
	 * before the mtrl_ group.
	 */
	public static final int material_cursor_drawable = 0x7F0700EC;
	public static final int material_ic_calendar_black_24dp = 0x7F0700ED;
	public static final int material_ic_clear_black_24dp = 0x7F0700EE;
	public static final int material_ic_edit_black_24dp = 0x7F0700EF;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7F0700F0;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7F0700F1;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7F0700F2;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7F0700F3;
	public static final int material_ic_menu_arrow_down_black_24dp = 0x7F0700F4;
	public static final int material_ic_menu_arrow_up_black_24dp = 0x7F0700F5;
	/**
	 * The mtrl_ run covers 0x7F0700F7 to 0x7F0700FF, nine entries.
	 */
	public static final int mtrl_dialog_background = 0x7F0700F7;
	public static final int mtrl_dropdown_arrow = 0x7F0700F8;
	public static final int mtrl_ic_arrow_drop_down = 0x7F0700F9;
	public static final int mtrl_ic_arrow_drop_up = 0x7F0700FA;
	public static final int mtrl_ic_cancel = 0x7F0700FB;
	public static final int mtrl_ic_error = 0x7F0700FC;
	public static final int mtrl_popupmenu_background = 0x7F0700FD;
	public static final int mtrl_popupmenu_background_dark = 0x7F0700FE;
	public static final int mtrl_tabs_default_indicator = 0x7F0700FF;
	/**
	 * The lower half carries past one byte here: 0x7F0700FF plus one gives 0x7F070100, so the ids
	 * are 16-bit counts within the 0x7F07 prefix, not single-byte indexes.
	 */
	public static final int navigation_empty_icon = 0x7F070100;
	/**
	 * Skips 0x7F070101; the next line skips 0x7F070103 as well, so even this notification_ group
	 * is not one unbroken run.
	 */
	public static final int notification_action_background = 0x7F070102;
	/**
	 * From here the values run contiguously from 0x7F070104 to 0x7F07010E, eleven entries.
	 */
	public static final int notification_bg = 0x7F070104;
	public static final int notification_bg_low = 0x7F070105;
	public static final int notification_bg_low_normal = 0x7F070106;
	public static final int notification_bg_low_pressed = 0x7F070107;
	public static final int notification_bg_normal = 0x7F070108;
	public static final int notification_bg_normal_pressed = 0x7F070109;
	public static final int notification_icon_background = 0x7F07010A;
	public static final int notification_template_icon_bg = 0x7F07010B;
	public static final int notification_template_icon_low_bg = 0x7F07010C;
	public static final int notification_tile_bg = 0x7F07010D;
	public static final int notify_panel_notification_icon_bg = 0x7F07010E;
	/**
	 * Last jump, from 0x7F07010E to 0x7F070128; the final three ids are contiguous and 0x7F07012A
	 * is the largest value in the class.
	 */
	public static final int test_custom_background = 0x7F070128;
	public static final int tooltip_frame_dark = 0x7F070129;
	public static final int tooltip_frame_light = 0x7F07012A;
}
