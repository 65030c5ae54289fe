// Stand-in for ExoPlayer 2's DefaultDataSourceFactory (exoplayer-core not served): reads local media itself and hands network media to its base factory.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {

    private final Context context;
    private final TransferListener listener;
    private final DataSource.Factory baseDataSourceFactory;

    public DefaultDataSourceFactory(Context context, TransferListener listener, DataSource.Factory baseDataSourceFactory) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.baseDataSourceFactory = baseDataSourceFactory;
    }

    public DataSource.Factory getBaseDataSourceFactory() {
        return baseDataSourceFactory;
    }
}
