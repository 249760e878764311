package com.bitmovin.player.core.datasource;

public final class DelegatingAllocator implements la.b_2 {
    public la.b_2 allocator;

    public final la.b_2 getAllocator() {
        la.b_2 allocator = this.allocator;
        if (allocator != null) {
            return allocator;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allocator");
        throw null;
    }

    public final void setAllocator(la.b_2 allocator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allocator, "<set-?>");
        this.allocator = allocator;
    }

    @Override
    public la.a_2 allocate() {
        la.a_2 allocate = getAllocator().allocate();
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
    public void release(la.a_2 allocation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allocation, "allocation");
        getAllocator().release(allocation);
    }

    @Override
    public void release(la.b_2.a_2 allocationNode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allocationNode, "allocationNode");
        getAllocator().release(allocationNode);
    }

    @Override
    public void trim() {
        getAllocator().trim();
    }
}
