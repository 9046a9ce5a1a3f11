package app.core

import android.content.Context
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource

/** The data sources media is loaded from. */
class MediaDataSources(context: Context) {
    /**
     * DefaultDataSource picks a file, asset, content or HTTP source by the URI's scheme.
     */
    val dataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(context)
}
