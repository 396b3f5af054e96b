// Stand-in for the Pangle ad SDK.
package com.bytedance.sdk.openadsdk;

/**
 * This stub has no methods; the SDK's TTAdManager offers createAdNative.
 */
public class TTAdManager {
}
