/*
 * Implements Allocator by forwarding every call to an inner allocator that is supplied after
 * construction through setAllocator or the public field. getAllocator throws Kotlin's
 * uninitialized-property exception while that allocator is unset, so any allocate, release, trim
 * or size query before it is set fails. If the inner allocator is replaced later, all later calls
 * go to the new one, including releases of allocations handed out by the old one.
 */
package com.bitmovin.player.core.datasource;

public final class DelegatingAllocator implements com.google.android.exoplayer2.upstream.Allocator {
    /**
     * Public and unchecked, so a direct assignment can also store null, which getAllocator treats
     * as unset.
     */
    public com.google.android.exoplayer2.upstream.Allocator allocator;

    public final com.google.android.exoplayer2.upstream.Allocator getAllocator() {
        com.google.android.exoplayer2.upstream.Allocator allocator = this.allocator;
        if (allocator != null) {
            return allocator;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allocator");
        // The intrinsic above always throws; this line only gives Java a terminating statement.
        throw null;
    }

    public final void setAllocator(com.google.android.exoplayer2.upstream.Allocator allocator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allocator, "<set-?>");
        this.allocator = allocator;
    }

    @Override
    public com.google.android.exoplayer2.upstream.Allocation allocate() {
        com.google.android.exoplayer2.upstream.Allocation allocate = getAllocator().allocate();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(allocate, "allocator.allocate()");
        return allocate;
    }

    @Override
    public int getIndividualAllocationLength() {
        return getAllocator().getIndividualAllocationLength();
    }

    @Override
    public int getTotalBytesAllocated() {
        return getAllocator().getTotalBytesAllocated();
    }

    @Override
    public void release(com.google.android.exoplayer2.upstream.Allocation allocation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allocation, "allocation");
        getAllocator().release(allocation);
    }

    @Override
    public void release(com.google.android.exoplayer2.upstream.Allocator.AllocationNode allocationNode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allocationNode, "allocationNode");
        getAllocator().release(allocationNode);
    }

    @Override
    public void trim() {
        getAllocator().trim();
    }
}
