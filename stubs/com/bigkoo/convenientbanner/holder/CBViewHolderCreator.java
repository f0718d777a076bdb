/*
 * A small stand-in for the com.bigkoo.convenientbanner banner library, written for this app, with
 * only the members the app calls.
 */
package com.bigkoo.convenientbanner.holder;

/**
 * 为轮播的每一页生成一个新的 Holder。
 */
public interface CBViewHolderCreator<VH extends Holder> {

    VH createHolder();
}
