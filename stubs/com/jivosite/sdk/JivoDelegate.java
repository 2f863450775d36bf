// Stand-in for the JivoSite chat SDK (not served).
package com.jivosite.sdk;

public interface JivoDelegate {
    void onEvent(String name, String data);

    void onChatReady();
}
