/*
 * Helpdesk widget settings taken from configuration: an on/off flag plus a widget id and a site
 * id, each with a getter and a setter. Until a setter runs, enabled is false and both ids are
 * null.
 */
package com.brarolia.data.models.api.config;

public class Helpdesk {
    private boolean enabled;
    private String widgetId;
    private String siteId;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getWidgetId() {
        return widgetId;
    }

    public void setWidgetId(String widgetId) {
        this.widgetId = widgetId;
    }

    public String getSiteId(){
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
}
