package com.cyrelix.com.bean;

/**
 * Created live room; no member is read.
 */
public class RoomBean {
}
