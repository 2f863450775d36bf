/*
 * Update policy from configuration: a minimum version string, a flag for blocking old installs,
 * and the prompt text and link, both of which fall back to app defaults.
 */
package com.brarolia.data.models.api.config;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.utils.ResUtils;

public class Version {
    private String min;
    private String customUpdateText, customUpdateUrl;
    /**
     * Stays false unless setBlockOld or the deserializer sets it.
     */
    private boolean blockOld;

    public String getMin() {
        return min;
    }

    public String getCustomUpdateText() {
        // A null or empty value counts as unset, so a blank config entry gives the update_app
        // string resource instead.
        if(customUpdateText != null && !customUpdateText.isEmpty()){
            return customUpdateText;
        }
        else return ResUtils.getString(R.string.update_app);
    }

    public void setCustomUpdateText(String customUpdateText) {
        this.customUpdateText = customUpdateText;
    }

    public String getCustomUpdateUrl() {
        // As with the text, a null or empty URL falls back to the app's Google Play page supplied
        // by BraroliaApp.
        if(customUpdateUrl != null && !customUpdateUrl.isEmpty()){
            return customUpdateUrl;
        }
        else return BraroliaApp.getGooglePlayAppPage();
    }

    public void setCustomUpdateUrl(String customUpdateUrl) {
        this.customUpdateUrl = customUpdateUrl;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public boolean isBlockOld() {
        return blockOld;
    }

    public void setBlockOld(boolean blockOld) {
        this.blockOld = blockOld;
    }
}
