package io.wispforest.owo.config.annotation;

import io.wispforest.owo.config.Option;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Stand-in for owo-lib's @Sync: how an option would be synced (syncing itself is not rebuilt). Not the library. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface Sync {
    Option.SyncMode value();
}
