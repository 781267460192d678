/*
 * Defines the fixed catalogue of analytics events, each constant pairing a snake_case event name
 * with an optional parameter key. Constants are grouped by screen, and most groups open with a
 * *_SCREEN entry followed by the clicks and selections made on that screen. Only the event name is
 * kept after construction, so callers read it through eventName or getEventName. A null second
 * argument marks an event that carries no value.
 */
package analytics;

public enum  AnalyticsEvent {

    /**
     * Splash-screen events; none of them names a parameter key, so each is identified by its event
     * name alone.
     */
    SPLASH_SCREEN("splash_screen", null),
    SPLASH_TERM_OF_USE_BTN_CLICK("splash_term_of_use_btn_click", null),
    SPLASH_PRIVACY_POLICY_BTN_CLICK("splash_privacy_policy_btn_click", null),

    /**
     * Home-screen events. Only the aspect-ratio selection (ratio_selected_value) and the template
     * click (item_selected_id) name a parameter key; the rest are plain clicks.
     */
    HOME_SCREEN("home_screen", null),
    HOME_DRAWER_BTN_CLICK("home_drawer_btn_click", null),
    HOME_PRO_BTN_CLICK("home_pro_btn_click", null),
    HOME_PROMPT_HISTORY_BTN_CLICK("home_prompt_history_btn_click", null),
    HOME_CLEAR_PROMPT_BTN_CLICK("home_clear_prompt_btn_click", null),
    HOME_GENERATE_PROMPT_BTN_CLICK("home_generate_prompt_btn_click", null),
    HOME_STYLE_SELECTION_BTN_CLICK("home_style_selection_btn_click", null),
    HOME_MODEL_SELECTION_BTN_CLICK("home_model_selection_btn_click", null),
    HOME_ASPECT_RATIO_SELECTED("home_aspect_ratio_selected","ratio_selected_value"),
    HOME_ADVANCE_SETTING_BTN_CLICK("home_advance_setting_btn_click", null),
    HOME_GENERATE_BTN_CLICK("home_generate_btn_click", null),
    HOME_TEMPLATE_BTN_CLICK("home_template_btn_click","item_selected_id"),

    /**
     * Drawer events; this group has no *_SCREEN entry, and only the dark-mode toggle names a
     * parameter key, dark_mode_value.
     */
    DRAWER_PRO_BTN_CLICK("drawer_pro_btn_click", null),
    DRAWER_DARK_MODE_BTN_CLICK("drawer_dark_mode_btn_click", "dark_mode_value"),
    DRAWER_FAQS_BTN_CLICK("drawer_faqs_btn_click", null),
    DRAWER_TERM_OF_USE_BTN_CLICK("drawer_term_of_use_btn_click", null),
    DRAWER_PRIVACY_POLICY_BTN_CLICK("drawer_privacy_policy_btn_click", null),
    DRAWER_COMMUNITY_GUIDELINE_BTN_CLICK("drawer_community_guideline_btn_click", null),

    /**
     * Pro screen events; the continue click names package_selected_value, while the weekly and
     * monthly clicks that precede it carry no key.
     */
    PRO_SCREEN("pro_screen", null),
    PRO_WEEKLY_BTN_CLICK("pro_weekly_btn_click", null),
    PRO_MONTHLY_BTN_CLICK("pro_monthly_btn_click", null),
    PRO_CONTINUE_BTN_CLICK("pro_continue_btn_click","package_selected_value"),
    PRO_TERM_OF_USE_BTN_CLICK("pro_term_of_use_btn_click", null),
    PRO_PRIVACY_POLICY_BTN_CLICK("pro_privacy_policy_btn_click", null),
    PRO_CLOSE_BTN_CLICK("pro_close_btn_click", null),

    /**
     * Prompt-history events: one screen event and two item actions, copy and delete, all without a
     * parameter key.
     */
    PROMPT_HISTORY_SCREEN("prompt_history_screen", null),
    PROMPT_HISTORY_COPY_BTN_CLICK("prompt_history_copy_btn_click", null),
    PROMPT_HISTORY_DELETE_BTN_CLICK("prompt_history_delete_btn_click", null),

    /**
     * Style and model pickers each log one screen event and one click event whose key names the
     * selected value.
     */
    STYLE_SCREEN("style_screen", null),
    STYLE_BTN_CLICK("style_btn_click","style_selected_value"),

    MODEL_SCREEN("model_screen", null),
    MODEL_BTN_CLICK("model_btn_click","model_selected_value"),

    /**
     * The logged strings in this group start with adv_ rather than the full constant prefix; the
     * string, not the constant name, is what eventName returns.
     */
    ADVANCE_SETTING_SCREEN("adv_setting_screen", null),
    ADVANCE_NEGATIVE_PROMPT_CLEAR("adv_negative_prompt_clear", null),
    ADVANCE_CFG_CHANGED("adv_cfg_changed","cfg_selected_value"),

    /**
     * Image-remix events follow the same pattern as the home group, with upload-image and
     * clear-image clicks added and a template click that also names a parameter key.
     */
    IMAGE_REMIX_SCREEN("image_remix_screen", null),
    IMAGE_DRAWER_BTN_CLICK("image_drawer_btn_click", null),
    IMAGE_PRO_BTN_CLICK("image_pro_btn_click", null),
    IMAGE_UPLOAD_IMAGE_BTN_CLICK("image_upload_image_btn_click", null),
    IMAGE_CLEAR_IMAGE_BTN_CLICK("image_clear_image_btn_click", null),
    IMAGE_CLEAR_PROMPT_BTN_CLICK("image_clear_prompt_btn_click", null),
    IMAGE_PROMPT_HISTORY_BTN_CLICK("image_prompt_history_btn_click", null),
    IMAGE_GENERATE_PROMPT_BTN_CLICK("image_generate_prompt_btn_click", null),
    IMAGE_STYLE_SELECTION_BTN_CLICK("image_style_selection_btn_click", null),
    IMAGE_MODEL_SELECTION_BTN_CLICK("image_model_selection_btn_click", null),
    IMAGE_ADVANCE_SETTING_BTN_CLICK("image_advance_setting_btn_click", null),
    IMAGE_GENERATE_BTN_CLICK("image_generate_btn_click", null),
    IMAGE_TEMPLATE_BTN_CLICK("image_template_btn_click", "item_selected_id "),

    GENERATION_SCREEN("generation_screen", null),
    GENERATION_PRO_BTN_CLICK("generation_pro_btn_click", null),
    GENERATION_SAVE_BTN_CLICK("generation_save_btn_click", null),
    GENERATION_COPY_BTN_CLICK("generation_copy_btn_click", null),

    /**
     * Crop events; the aspect-ratio selection reuses ratio_selected_value, the same key named by
     * the home and edit-input ratio events.
     */
    CROP_SCREEN("crop_screen", null),
    CROP_CLOSE_BTN_CLICK("crop_close_btn_click", null),
    CROP_APPLY_BTN_CLICK("crop_apply_btn_click", null),
    CROP_VERTICAL_FLIP_BTN_CLICK("crop_vertical_flip_btn_click", null),
    CROP_HORIZONTAL_FLIP_BTN_CLICK("crop_horizontal_flip_btn_click", null),
    CROP_CLOCKWISE_ROTATION_BTN_CLICK("crop_clockwise_rotation_btn_click", null),
    CROP_ANTI_CLOCKWISE_ROTATION_BTN_CLICK("crop_anti_clockwise_rotation_btn_click", null),
    CROP_ASPECT_RATIO_SELECTED("crop_aspect_ratio_selected", "ratio_selected_value"),
    CROP_UPLOADING_DIALOG("crop_uploading_dialog", null),
    CROP_UPLOADING_COMPLETED("crop_uploading_completed", null),

    RESULT_SCREEN("result_screen", null),
    RESULT_BACK_BTN_CLICK("result_back_btn_click", null),
    RESULT_PRO_BTN_CLICK("result_pro_btn_click", null),
    RESULT_SAVE_BTN_CLICK("result_save_btn_click", null),
    RESULT_FEEDBACK_BTN_CLICK("result_feedback_btn_click", null),
    RESULT_UPSCALE_BTN_CLICK("result_upscale_btn_click", null),
    RESULT_GENERATED_ITEM_SELECTION_UPDATED("result_generated_item_selection_updated", null),
    RESULT_GENERATE_MORE_BTN_CLICK("result_generate_more_btn_click", null),
    RESULT_EDIT_INPUT_BTN_CLICK("result_edit_input_btn_click", null),

    DISCARD_SCREEN("discard_screen", null),
    DISCARD_BTN_CLICK("discard_btn_click", null),
    /**
     * The logged name here is cancel_btn_click, without the discard_ prefix the other two strings
     * in this group use.
     */
    DISCARD_CANCEL_BTN_CLICK("cancel_btn_click", null),

    FEEDBACK_SCREEN("feedback_screen", null),
    FEEDBACK_LIKE("feedback_like", null),
    FEEDBACK_DISLIKE("feedback_dislike", null),

    UPSCALE_SCREEN("upscale_screen", null),
    UPSCALE_BTN_CLICK("upscale_btn_click", null),
    UPSCALE_REMOVE_ADS_BTN_CLICK("upscale_remove_ads_btn_click", null),

    /**
     * Edit-input events; several strings shorten the constant name (neg for negative,
     * edit_remove_ads), and the cfg change reuses cfg_selected_value from the advance-setting
     * group.
     */
    EDIT_INPUT_SCREEN("edit_input_screen", null),
    EDIT_INPUT_BACK_BTN_CLICK("edit_input_back_btn_click", null),
    EDIT_INPUT_CLEAR_PROMPT_BTN_CLICK("edit_input_clear_prompt_btn_click", null),
    EDIT_INPUT_CLEAR_NEGATIVE_PROMPT_BTN_CLICK("edit_input_clear_neg_prompt_btn_click", null),
    EDIT_INPUT_STYLE_SELECTION_BTN_CLICK("edit_input_style_selection_btn_click", null),
    EDIT_INPUT_MODEL_SELECTION_BTN_CLICK("edit_input_model_selection_btn_click", null),
    EDIT_INPUT_ASPECT_RATIO_SELECTION("edit_input_aspect_ratio_selected", "ratio_selected_value"),
    EDIT_INPUT_CGF_CHANGED("edit_input_cfg_changed", "cfg_selected_value"),
    EDIT_INPUT_GENERATE_BTN_CLICK("edit_input_generate_btn_click", null),
    EDIT_INPUT_REMOVE_ADS_BTN_CLICK("edit_remove_ads_btn_click", null),

    SAVE_SCREEN("save_screen", null),
    SAVE_BACK_BTN_CLICK("save_back_btn_click", null),
    SAVE_PRO_BTN_CLICK("save_pro_btn_click", null),
    SAVE_DONE_BTN_CLICK("save_done_btn_click", null),
    SAVE_REMOVE_WATERMARK_BTN_CLICK("save_remove_watermark_btn_click", null),
    SAVE_SHARE_BTN_CLICK("save_share_btn_click", null),

    REMOVE_WATERMARK_SCREEN("remove_watermark_screen", null),
    REMOVE_WATERMARK_CANCEL_BTN_CLICK("remove_watermark_cancel_btn_click", null),
    REMOVE_WATERMARK_SHOW_AD_BTN_CLICK("remove_watermark_show_ad_btn_click", null),

    NSFW_SCREEN("nsfw_screen", null),
    NSFW_TRY_AGAIN_BTN_CLICK("nsfw_try_again_btn_click", null),
    NSFW_FEEDBACK_BTN_CLICK("nsfw_feedback_btn_click", null),

    EXIT_SCREEN("exit_screen", null),
    EXIT_YES_BTN_CLICK("exit_yes_btn_click", null),
    EXIT_CANCEL_BTN_CLICK("exit_cancel_btn_click", null),

    UPDATE_APP_SCREEN("update_app_screen", null),
    UPDATE_APP_CANCEL_BTN_CLICK("update_app_cancel_btn_click", null),
    UPDATE_APP_UPDATE_BTN_CLICK("update_app_update_btn_click", null),

    /**
     * These two strings use the gen_image prefix; new constants must go before the standalone
     * semicolon that closes the constant list.
     */
    GENERATING_IMAGE_DIALOG_CANCEL_BTN_CLICK("gen_image_dialog_cancel_btn_click", null),
    GENERATING_IMAGE_DIALOG_TRY_AGAIN_BTN_CLICK("gen_image_dialog_try_again_btn_click", null)


    ;

    /**
     * The only per-constant state: public and final, so callers can read it directly and it is
     * fixed when the enum class is initialised.
     */
    public final String eventName;

    // The parameter key is accepted but not stored
    AnalyticsEvent(String eventName, String parameterKey){
        this.eventName = eventName;
    }

    /**
     * Returns the same value as the public eventName field; final, so no constant body can
     * override it.
     */
    public final String getEventName() {
        return eventName;
    }
}
