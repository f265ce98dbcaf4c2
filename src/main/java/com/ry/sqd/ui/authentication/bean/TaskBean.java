package com.ry.sqd.ui.authentication.bean;

import java.io.Serializable;

public class TaskBean implements Serializable {
}
