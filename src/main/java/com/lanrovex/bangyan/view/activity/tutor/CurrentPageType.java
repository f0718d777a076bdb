/*
 * Enum with two constants, KLESSON and KASKANDQUESTION, naming which kind of page is current.
 */
package com.lanrovex.bangyan.view.activity.tutor;

enum CurrentPageType {
    KLESSON, KASKANDQUESTION
}
