package com.cyrelix.com.home.specialarea;

/**
 * Special area products; no member is read.
 */
public class SpecialAreaBean {
}
