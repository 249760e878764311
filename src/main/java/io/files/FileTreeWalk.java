/*
 * A lazy depth-first walk over a file tree. Each iterator keeps a stack of nodes, one for the
 * start and one for each directory it has entered. Each node hands out its own entries one at a
 * time. computeNext either emits the entry it receives, or pushes a new node for a subdirectory
 * and descends into it. The direction picks the node type: one kind returns a directory before its
 * contents (top-down), the other returns it after them (children first). Directory listings are
 * read lazily, as the walk reaches them.
 */
package io.files;

import androidx.appcompat.widget.EnumChecks;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Objects;

import kotlin.collections.AbstractIterator;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import modes.LanguageMode;

import kotlin.sequences.Sequence;

public final class FileTreeWalk implements Sequence<File> {
    public final File start;
    public final int direction;
    public final int maxDepth;

    public FileTreeWalk(File file, int direction) {
        Intrinsics.checkNotNullParameter(file, "start");
        EnumChecks.checkEnumNotNull(direction, "direction");
        this.start = file;
        this.direction = direction;
        // maxDepth is fixed at Integer.MAX_VALUE, so no reachable stack size triggers the depth
        // test in computeNext.
        this.maxDepth = Integer.MAX_VALUE;
    }

    @Override
    public final Iterator<File> iterator() {
        // Each call starts a fresh walk that checks start again, so the sequence can be iterated
        // more than once. Each pass sees the file system as it is at that moment.
        return new WalkIterator();
    }

    /**
     * next returns the node's files one at a time and null once it is exhausted. root is the file
     * the node was made for, and computeNext compares against it to recognise the node's own
     * entry.
     */
    public abstract static class DirectoryNode {
        public final File root;

        public abstract File next();

        public DirectoryNode(File file) {
            Intrinsics.checkNotNullParameter(file, "root");
            this.root = file;
        }
    }

    public abstract static class DirectoryEntry extends DirectoryNode {
        public DirectoryEntry(File file) {
            super(file);
            Intrinsics.checkNotNullParameter(file, "rootDir");
        }
    }

    public final class WalkIterator extends AbstractIterator<File> {
        public final ArrayDeque<DirectoryNode> stack;

        /**
         * The start is inspected once, here. A directory gets a direction-specific node and a
         * plain file gets a one-shot node. A path that is neither, such as a missing one, yields
         * an empty walk.
         */
        public WalkIterator() {
            ArrayDeque<DirectoryNode> arrayDeque = new ArrayDeque<>();
            this.stack = arrayDeque;
            if (FileTreeWalk.this.start.isDirectory()) {
                arrayDeque.push(createEntry(FileTreeWalk.this.start));
            } else if (FileTreeWalk.this.start.isFile()) {
                arrayDeque.push(new SingleFileEntry(FileTreeWalk.this.start));
            } else {
                // state 3: nothing left to iterate
                done();
            }
        }

        @Override
        public final void computeNext() {
            File file;
            while (true) {
                // An empty stack means every node has been exhausted, so the walk ends.
                DirectoryNode peek = this.stack.peek();
                if (peek == null) {
                    file = null;
                    break;
                }
                file = peek.next();
                if (file == null) {
                    // An exhausted node is dropped and the loop asks its parent for the next
                    // entry.
                    this.stack.pop();
                    continue;
                }
                // A file is emitted when it is the node's own root, or is not a directory, or the
                // depth limit is reached. Any other directory is pushed and visited through its
                // own node. Take directory A holding file f and directory B, which holds file g.
                // Top-down gives A, f, B, g. Children first gives f, g, B, A. Sibling order
                // follows listFiles, which guarantees no order.
                if (Intrinsics.areEqual(file, peek.root) || !file.isDirectory() || this.stack.size() >= FileTreeWalk.this.maxDepth) {
                    break;
                }
                this.stack.push(createEntry(file));
            }
            if (file != null) {
                setNext(file);
            } else {
                done();
            }
        }

        /**
         * Through DirectionMappings, direction 1 selects the top-down node and direction 2 the
         * children-first node. A direction mapped to neither throws NoWhenBranchMatchedException.
         */
        public final DirectoryEntry createEntry(File file) {
            int direction = FileTreeWalk.this.direction;
            DirectoryEntry entry;
            switch (DirectionMappings.ordinals[LanguageMode.ordinal(direction)]) {
                case 1:
                    entry = new TopDownDirectoryEntry(file);
                    break;
                case 2:
                    entry = new IteratingDirectoryEntry(file);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return entry;
        }

        public final class SingleFileEntry extends DirectoryNode {
            public boolean visited;

            public SingleFileEntry(File file) {
                super(file);
                Intrinsics.checkNotNullParameter(file, "rootFile");
            }

            @Override
            public final File next() {
                // Returns the file once; every later call returns null, and the node is then
                // popped.
                if (this.visited) {
                    return null;
                }
                this.visited = true;
                return this.root;
            }
        }

        /* Returns the directory itself first, then its children. */
        public final class TopDownDirectoryEntry extends DirectoryEntry {
            public boolean rootVisited;
            public File[] children;
            public int index;

            public TopDownDirectoryEntry(File file) {
                super(file);
                Intrinsics.checkNotNullParameter(file, "rootDir");
            }

            @Override
            public final File next() {
                // The directory itself is returned first, before its listing is read, so it is
                // emitted even when it cannot be listed.
                if (!this.rootVisited) {
                    Objects.requireNonNull(FileTreeWalk.this);
                    this.rootVisited = true;
                    return this.root;
                }
                File[] fileArr = this.children;
                if (fileArr != null) {
                    Intrinsics.checkNotNull(fileArr);
                    // The children are all used up, so this node is finished.
                    if (this.index >= fileArr.length) {
                        Objects.requireNonNull(FileTreeWalk.this);
                        return null;
                    }
                }
                if (this.children == null) {
                    // listFiles runs at most once per node. It returns null on an I/O error or
                    // when the path is not a directory, and in both cases the node ends after its
                    // root.
                    File[] listFiles = this.root.listFiles();
                    this.children = listFiles;
                    if (listFiles == null) {
                        Objects.requireNonNull(FileTreeWalk.this);
                    }
                    File[] fileArr2 = this.children;
                    if (fileArr2 == null) {
                        Objects.requireNonNull(FileTreeWalk.this);
                        return null;
                    }
                    Intrinsics.checkNotNull(fileArr2);
                    // An empty directory ends right after its own entry.
                    if (fileArr2.length == 0) {
                        Objects.requireNonNull(FileTreeWalk.this);
                        return null;
                    }
                }
                File[] fileArr3 = this.children;
                Intrinsics.checkNotNull(fileArr3);
                int i = this.index;
                // index counts the children already returned, from 0 up to children.length.
                this.index = i + 1;
                return fileArr3[i];
            }
        }

        /* Returns the children of the directory first, then the directory itself. */
        public final class IteratingDirectoryEntry extends DirectoryEntry {
            public boolean visited;
            public File[] children;
            public int index;
            public boolean done;

            public IteratingDirectoryEntry(File file) {
                super(file);
                Intrinsics.checkNotNullParameter(file, "rootDir");
            }

            @Override
            public final File next() {
                // The listing is tried once. If it fails, done stops a retry on later calls, and
                // only the root is returned.
                if (!this.done && this.children == null) {
                    File[] listFiles = this.root.listFiles();
                    this.children = listFiles;
                    if (listFiles == null) {
                        Objects.requireNonNull(FileTreeWalk.this);
                        this.done = true;
                    }
                }
                File[] fileArr = this.children;
                if (fileArr != null) {
                    int i = this.index;
                    Intrinsics.checkNotNull(fileArr);
                    // All children are returned before the root, so a subdirectory's contents come
                    // out ahead of the subdirectory itself.
                    if (i < fileArr.length) {
                        File[] fileArr2 = this.children;
                        Intrinsics.checkNotNull(fileArr2);
                        int next = this.index;
                        this.index = next + 1;
                        return fileArr2[next];
                    }
                }
                // The root is returned only after the children, and only once; after that the node
                // reports null.
                if (!this.visited) {
                    this.visited = true;
                    return this.root;
                }
                Objects.requireNonNull(FileTreeWalk.this);
                return null;
            }
        }

        /**
         * A lookup table, filled once when the class loads, that turns the result of
         * LanguageMode.ordinal into the branch number used by createEntry. Slots that are not set
         * stay 0, and createEntry rejects them. A NoSuchFieldError while setting a slot also
         * leaves that slot at 0.
         */
        public final class DirectionMappings {
            public static final int[] ordinals;

            static {
                int[] mappings = new int[LanguageMode.values(2).length];
                try {
                    mappings[LanguageMode.ordinal(1)] = 1;
                } catch (NoSuchFieldError e) {}
                try {
                    mappings[LanguageMode.ordinal(2)] = 2;
                } catch (NoSuchFieldError e) {}
                ordinals = mappings;
            }
        }
    }
}
