// Stand-in for the IDE's XML-binding string converter (IntelliJ platform), which no registry here serves.
package com.intellij.util.xmlb;

public abstract class Converter<T> {
    public abstract T fromString(String value);

    public abstract String toString(T value);
}
