/*
 * One entry in a branch's doubly linked list of nodes, holding its neighbours and its owning
 * branch; subclasses supply the content, state and XML form.
 */
package proofTree;

import org.jdom.Element;


public abstract class Node {
  Node _previous, _next;
  ProofTree _branch;

  public void setNext(Node next)
  {_next=next;}
  public void setPrevious(Node previous)
  {_previous=previous;}
  public Node getPrevious()
  {return _previous;}
  public Node getNext()
  {return _next;}

  public abstract Object getContent();

  public abstract State getState();

  public ProofTree getBranch()
  { return _branch;}

  public void setBranch(ProofTree branch)
  { _branch=branch;}
  public abstract Element asXMLElement();

}
