package com.intellij.c.E;

class SimpleFactory implements c_2{

}
