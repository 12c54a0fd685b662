package com.lorsatix.alive.helpers;

/**
 * The page-script interface of InfoActivity's web pages ("JSReceiver"): the app's WebAppInterface,
 * which handles the messages that pages post.
 */
public class JavaScriptReceiver extends WebAppInterface {
    public JavaScriptReceiver() {
        super(null);
    }
}
