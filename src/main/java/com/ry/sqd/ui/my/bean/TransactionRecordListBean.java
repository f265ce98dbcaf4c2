package com.ry.sqd.ui.my.bean;

public class TransactionRecordListBean {
}
