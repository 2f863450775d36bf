// Stand-in for Yandex mobile ads (not served).
package com.yandex.mobile.ads;

public class AdRequestError {
}
