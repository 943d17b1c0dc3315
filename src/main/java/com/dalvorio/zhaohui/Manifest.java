/*
 * Declares the app's custom permission name as a constant string.
 */
package com.dalvorio.zhaohui;

public final class Manifest {
    public static final class permission {
        public static final String PAYMENT_BROADCAST_PERMISSION="com.dalvorio.zhaohui.PAYMENT_BROADCAST_PERMISSION";
    }
}
