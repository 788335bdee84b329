package com.cyrelix.com.receiver;

import org.android.agoo.mezu.MeizuPushReceiver;

/**
 * Subclasses MeizuPushReceiver without overriding anything, so all handling is inherited.
 */
public class MeizuReceiver extends MeizuPushReceiver {
}
