package com.intellij.c.E;

public interface c_2 {
}
