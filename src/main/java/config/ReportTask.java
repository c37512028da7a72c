/*
 * Wraps a revenue report as a two-argument function so it can be launched as a coroutine block;
 * invoking it sends the report and ignores its arguments.
 */
package config;

import app.ads.RevenueReport;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine block that sends one revenue report. */
public final class ReportTask implements Function2<Object, Object, Object> {
    private final RevenueReport report;

    public ReportTask(RevenueReport report, Continuation<?> completion) {
        this.report = report;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        report.send();
        return Unit.INSTANCE;
    }
}
