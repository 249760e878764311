package com.bitmovin.player.core.datasource;

public final class DelegatingAllocator implements la.b_2 {
    public la.b_2 allocator;

    public final la.b_2 getAllocator() {
        la.b_2 allocator = this.allocator;
        if (allocator != null) {
            return allocator;
        }
        zo.k_2.n("allocator");
        throw null;
    }

    public final void setAllocator(la.b_2 allocator) {
        zo.k_2.f(allocator, "<set-?>");
        this.allocator = allocator;
    }

    @Override
    public la.a_2 allocate() {
        la.a_2 allocate = getAllocator().allocate();
        zo.k_2.e(allocate, "allocator.allocate()");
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
        zo.k_2.f(allocation, "allocation");
        getAllocator().release(allocation);
    }

    @Override
    public void release(la.b_2.a_2 allocationNode) {
        zo.k_2.f(allocationNode, "allocationNode");
        getAllocator().release(allocationNode);
    }

    @Override
    public void trim() {
        getAllocator().trim();
    }
}
