package me.shedaniel.autoconfig;

/** Stand-in for AutoConfig's ConfigData: marks a class AutoConfig can hold. Not the library. */
public interface ConfigData {
}
