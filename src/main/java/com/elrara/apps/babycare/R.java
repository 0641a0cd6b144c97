package com.elrara.apps.babycare;

public final class R {
}
