/*
 * Four no-argument callbacks, one for each control of the agreement dialog that the caller must
 * handle.
 */
package com.cocos.game.utils;

/**
 * The agreement dialog's buttons and links, handed to DialogUtils.showProtocolDialog.
 */
public interface OnClickCallback {
    void cancelClick();

    void confirmClick();

    void privacyClick();

    void protocolClick();
}
