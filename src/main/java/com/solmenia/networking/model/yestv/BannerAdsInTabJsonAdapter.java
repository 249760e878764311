package com.solmenia.networking.model.yestv;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.k0_2;
import yi.t_2;
import yi.y_2;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdsInTabJsonAdapter extends t_2<BannerAdsInTab>
{
    public final y_2.a_2 options;
    
    public final t_2<List<News>> listOfNewsAdapter;
    
    public final t_2<Schedule> scheduleAdapter;
    
    public final t_2<Watch> watchAdapter;
    
    public BannerAdsInTabJsonAdapter(final g0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = y_2.a_2.a("news", "schedule", "watch");
        final ParameterizedType parameterizedType = k0_2.e(List.class, News.class);
        final EmptySet annotations = EmptySet.INSTANCE;
        this.listOfNewsAdapter = moshi.c(parameterizedType, annotations, "news");
        this.scheduleAdapter = moshi.c(Schedule.class, annotations, "schedule");
        this.watchAdapter = moshi.c(Watch.class, annotations, "watch");
    }

    /**
     * No field is required, and an absent name leaves its field null. If a name repeats, the last
     * value read wins.
     */
    @Override
    public final BannerAdsInTab b(final y_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.c();
        List<News> list = null;
        Schedule schedule = null;
        Watch watch = null;
        // The body of this outer loop always returns on its first pass.
        while (true) {
            while (reader.t()) {
                final int index = reader.j0(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                continue;
                            }
                            watch = this.watchAdapter.b(reader);
                        }
                        else {
                            schedule = this.scheduleAdapter.b(reader);
                        }
                    }
                    else {
                        list = this.listOfNewsAdapter.b(reader);
                    }
                }
                else {
                    // Every -1 index takes this path, so a name outside options never reaches a
                    // field adapter.
                    reader.o0();
                    reader.p0();
                }
            }
            reader.i();
            return new BannerAdsInTab(list, schedule, watch);
        }
    }

    @Override
    public final void f(final c0_2 writer, final BannerAdsInTab value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if(value != null){
            writer.c();
            writer.x("news");
            this.listOfNewsAdapter.f(writer, value.news);
            writer.x("schedule");
            this.scheduleAdapter.f(writer, value.schedule);
            writer.x("watch");
            this.watchAdapter.f(writer, value.watch);
            writer.m();
        }else{
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(BannerAdsInTab)";
    }
}
