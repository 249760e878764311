package com.bitmovin.player.core.datasource;

import com.bitmovin.player.api.network.HttpRequestType;

public interface HttpDataSourceFactory extends la.k_2.a_2 {
    la.k_2 createDataSourceFor(HttpRequestType httpRequestType);

    @Override
    la.k_2 createDataSource();
}
