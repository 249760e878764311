package com.bitmovin.player.core.datasource;

import com.bitmovin.player.api.network.HttpRequestType;

import java.util.Map;

import la.x_2;

public interface TypedDataSourceFactory extends x_2.c_2 {
    x_2 createDataSourceFor(HttpRequestType httpRequestType);

    @Override
    x_2 createDataSource();

    @Override
    x_2.c_2 setDefaultRequestProperties(Map<String, String> map);
}
